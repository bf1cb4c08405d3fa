/*
 * Connects the new-supplier screen's view tree to the fields of ActivityNewSupplierBinding and
 * applies three nullable Integer sizes to fixed groups of those views. The constructor has
 * mapBindings fill a 90-slot array from the root, by id and by layout tag. It passes the slots to
 * the superclass in a fixed order and then marks everything dirty. Each setter stores its value,
 * sets its own bit in mDirtyFlags and schedules a rebind. executeBindings later takes and clears
 * those bits and reapplies only the view groups whose mask contains a set bit. The included
 * transparent progress layout is a child binding, and invalidation, pending checks, the lifecycle
 * owner and each binding pass are all passed on to it.
 */
package com.dorvavio.store.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.dorvavio.BR;
import com.dorvavio.store.R;

public class ActivityNewSupplierBindingImpl extends ActivityNewSupplierBinding  {

    /**
     * Tells mapBindings which slot receives each included layout's binding. It is sized 90, the
     * same length passed to mapBindings, so every slot index used here and in sViewsWithIds must
     * stay between 0 and 89.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots for the views that are found by id. Slots 0 to 27 are not listed here
     * or in sIncludes, so the views in those slots are found through their layout tags during
     * mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(90);
        // Declares one include inside the view at slot 0. The layout tagged
        // layout_progress_transparent becomes a LayoutProgressTransparentBinding stored at slot
        // 29, which the constructor then casts directly instead of binding it itself.
        sIncludes.setIncludes(0, 
            new String[] {"layout_progress_transparent"},
            new int[] {29},
            new int[] { com.talvilin.R.layout.layout_progress_transparent});
        // Ids here run in consecutive slots from 28 to 89. For example, R.id.header_title lands in
        // slot 31, and the constructor passes that slot as the first TextView argument to the
        // superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 28 holds only a plain View. The constructor wraps it with
        // LayoutProgressBinding.bind, or passes null when mapBindings found no such view.
        sViewsWithIds.put(R.id.layout_progress_layout, 28);
        sViewsWithIds.put(R.id.toolbar, 30);
        sViewsWithIds.put(R.id.header_title, 31);
        sViewsWithIds.put(R.id.new_supplier_scroll_view, 32);
        sViewsWithIds.put(R.id.new_supplier_company_input_layout, 33);
        sViewsWithIds.put(R.id.new_supplier_company, 34);
        sViewsWithIds.put(R.id.new_supplier_view_animator_finstat_data, 35);
        sViewsWithIds.put(R.id.new_supplier_recycler_view_finstat, 36);
        sViewsWithIds.put(R.id.new_supplier_text_address, 37);
        sViewsWithIds.put(R.id.new_supplier_country, 38);
        sViewsWithIds.put(R.id.new_supplier_country_spinner, 39);
        sViewsWithIds.put(R.id.new_supplier_street, 40);
        sViewsWithIds.put(R.id.new_supplier_street1_input_layout, 41);
        sViewsWithIds.put(R.id.new_supplier_street2, 42);
        sViewsWithIds.put(R.id.new_supplier_psc, 43);
        sViewsWithIds.put(R.id.new_supplier_psc_text_input, 44);
        sViewsWithIds.put(R.id.new_supplier_city, 45);
        sViewsWithIds.put(R.id.new_supplier_city_input_layout, 46);
        sViewsWithIds.put(R.id.new_supplier_image_erase_city, 47);
        sViewsWithIds.put(R.id.new_supplier_province, 48);
        sViewsWithIds.put(R.id.new_supplier_province_spinner, 49);
        sViewsWithIds.put(R.id.new_supplier_image_erase_province, 50);
        sViewsWithIds.put(R.id.new_supplier_text_identification, 51);
        sViewsWithIds.put(R.id.new_supplier_view_animator_vat, 52);
        sViewsWithIds.put(R.id.new_supplier_payer_layout_spinner, 53);
        sViewsWithIds.put(R.id.new_supplier_payment_text_type, 54);
        sViewsWithIds.put(R.id.image_arrow_payer_type, 55);
        sViewsWithIds.put(R.id.new_supplier_payer_layout_switch, 56);
        sViewsWithIds.put(R.id.new_supplier_text_use_dph, 57);
        sViewsWithIds.put(R.id.new_supplier_vat_switch, 58);
        sViewsWithIds.put(R.id.new_supplier_ico, 59);
        sViewsWithIds.put(R.id.new_supplier_ico_label, 60);
        sViewsWithIds.put(R.id.image_edit_ico, 61);
        sViewsWithIds.put(R.id.new_supplier_ico_value, 62);
        sViewsWithIds.put(R.id.new_supplier_dic, 63);
        sViewsWithIds.put(R.id.new_supplier_dic_label, 64);
        sViewsWithIds.put(R.id.image_edit_dic, 65);
        sViewsWithIds.put(R.id.new_supplier_dic_value, 66);
        sViewsWithIds.put(R.id.new_supplier_icdph, 67);
        sViewsWithIds.put(R.id.new_supplier_icdph_label, 68);
        sViewsWithIds.put(R.id.image_edit_icdph, 69);
        sViewsWithIds.put(R.id.new_supplier_icdph_value, 70);
        sViewsWithIds.put(R.id.new_supplier_text_trade_register_header, 71);
        sViewsWithIds.put(R.id.new_supplier_layout_trade_register, 72);
        sViewsWithIds.put(R.id.new_supplier_edit_trade_register, 73);
        sViewsWithIds.put(R.id.new_supplier_text_contact_information, 74);
        sViewsWithIds.put(R.id.new_supplier_fullname, 75);
        sViewsWithIds.put(R.id.text_fullname_label, 76);
        sViewsWithIds.put(R.id.image_edit_fullname, 77);
        sViewsWithIds.put(R.id.new_supplier_fullname_value, 78);
        sViewsWithIds.put(R.id.new_supplier_telephone, 79);
        sViewsWithIds.put(R.id.new_supplier_fax, 80);
        sViewsWithIds.put(R.id.new_supplier_mobil, 81);
        sViewsWithIds.put(R.id.new_supplier_email, 82);
        sViewsWithIds.put(R.id.new_supplier_email_input_layout, 83);
        sViewsWithIds.put(R.id.new_supplier_web, 84);
        sViewsWithIds.put(R.id.new_supplier_logo, 85);
        sViewsWithIds.put(R.id.new_supplier_image_logo, 86);
        sViewsWithIds.put(R.id.new_supplier_signature, 87);
        sViewsWithIds.put(R.id.new_supplier_image_signature, 88);
        sViewsWithIds.put(R.id.new_supplier_button_delete, 89);
    }

    /**
     * Entry point used with an existing root. mapBindings walks the root once and returns the
     * 90-slot array that the private constructor unpacks.
     */
    public ActivityNewSupplierBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 90, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to the type that the matching superclass parameter declares. If a layout
     * change puts a different view type in a slot, construction fails here with
     * ClassCastException.
     */
    private ActivityNewSupplierBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one watched field, id 0, which onFieldChange sends to
        // the included progress binding. The argument order must match the
        // ActivityNewSupplierBinding constructor exactly. Two views of the same type in swapped
        // positions would compile and silently bind the wrong fields.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[55]
            , (android.widget.ImageView) bindings[65]
            , (android.widget.ImageView) bindings[77]
            , (android.widget.ImageView) bindings[69]
            , (android.widget.ImageView) bindings[61]
            , bindings[28] != null ? com.talvilin.databinding.LayoutProgressBinding.bind((android.view.View) bindings[28]) : null
            , (com.talvilin.databinding.LayoutProgressTransparentBinding) bindings[29]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[89]
            , (android.widget.RelativeLayout) bindings[45]
            , (com.google.android.material.textfield.TextInputLayout) bindings[46]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[34]
            , (com.google.android.material.textfield.TextInputLayout) bindings[33]
            , (android.widget.RelativeLayout) bindings[38]
            , (com.talvilin.custom.CCustomSpinner) bindings[39]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[63]
            , (android.widget.TextView) bindings[64]
            , (android.widget.EditText) bindings[66]
            , (android.widget.EditText) bindings[73]
            , (android.widget.RelativeLayout) bindings[82]
            , (com.google.android.material.textfield.TextInputLayout) bindings[83]
            , (android.widget.TextView) bindings[24]
            , (android.widget.EditText) bindings[25]
            , (android.widget.RelativeLayout) bindings[80]
            , (android.widget.EditText) bindings[21]
            , (android.widget.RelativeLayout) bindings[75]
            , (android.widget.EditText) bindings[78]
            , (android.widget.RelativeLayout) bindings[67]
            , (android.widget.TextView) bindings[68]
            , (android.widget.EditText) bindings[70]
            , (android.widget.RelativeLayout) bindings[59]
            , (android.widget.TextView) bindings[60]
            , (android.widget.EditText) bindings[62]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[47]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.ImageView) bindings[86]
            , (android.widget.ImageView) bindings[88]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TableLayout) bindings[15]
            , (android.widget.TableLayout) bindings[17]
            , (android.widget.TableLayout) bindings[16]
            , (android.widget.TableLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[72]
            , (android.widget.RelativeLayout) bindings[85]
            , (android.widget.RelativeLayout) bindings[81]
            , (android.widget.EditText) bindings[23]
            , (android.widget.RelativeLayout) bindings[53]
            , (android.widget.RelativeLayout) bindings[56]
            , (com.talvilin.custom.CCustomSpinner) bindings[54]
            , (android.widget.RelativeLayout) bindings[48]
            , (com.talvilin.custom.CCustomSpinner) bindings[49]
            , (android.widget.TextView) bindings[12]
            , (android.widget.RelativeLayout) bindings[43]
            , (com.google.android.material.textfield.TextInputLayout) bindings[44]
            , (android.widget.EditText) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[36]
            , (android.widget.ScrollView) bindings[32]
            , (android.widget.RelativeLayout) bindings[87]
            , (android.widget.RelativeLayout) bindings[40]
            , (com.google.android.material.textfield.TextInputLayout) bindings[41]
            , (android.widget.EditText) bindings[4]
            , (android.widget.RelativeLayout) bindings[42]
            , (android.widget.EditText) bindings[6]
            , (android.widget.RelativeLayout) bindings[79]
            , (android.widget.EditText) bindings[19]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[74]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[71]
            , (android.widget.TextView) bindings[57]
            , (android.widget.Switch) bindings[58]
            , (android.widget.ViewAnimator) bindings[35]
            , (android.widget.ViewAnimator) bindings[52]
            , (android.widget.RelativeLayout) bindings[84]
            , (android.widget.EditText) bindings[27]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[76]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[30]
            );
        // Links the included progress binding to this binding as its container. This happens
        // before invalidateAll at the end of the constructor touches it.
        setContainedBinding(this.layoutProgressTransparent);
        // These views were located by their layout tags rather than by id. Their tags are reset to
        // null once the lookup is done, which leaves each view's tag free for other use.
        this.newInvoiceItemLabel.setTag(null);
        this.newInvoicePurchaserNameLabel.setTag(null);
        this.newSupplierCityValue.setTag(null);
        this.newSupplierCountrySpinnerValue.setTag(null);
        this.newSupplierEmailLabel.setTag(null);
        this.newSupplierEmailValue.setTag(null);
        this.newSupplierFaxValue.setTag(null);
        this.newSupplierLayout.setTag(null);
        this.newSupplierLayoutDic.setTag(null);
        this.newSupplierLayoutFullname.setTag(null);
        this.newSupplierLayoutIcdph.setTag(null);
        this.newSupplierLayoutIco.setTag(null);
        this.newSupplierMobilValue.setTag(null);
        this.newSupplierProvinceSpinnerValue.setTag(null);
        this.newSupplierPscValue.setTag(null);
        this.newSupplierStreet1Value.setTag(null);
        this.newSupplierStreet2Value.setTag(null);
        this.newSupplierTelephoneValue.setTag(null);
        this.newSupplierWebValue.setTag(null);
        this.textCountryLabel.setTag(null);
        this.textFaxLabel.setTag(null);
        this.textMobilLabel.setTag(null);
        this.textPhoneLabel.setTag(null);
        this.textProvinceLabel.setTag(null);
        this.textStreet2Label.setTag(null);
        this.textVatTypeLabel.setTag(null);
        this.textWebLabel.setTag(null);
        this.textZipLabel.setTag(null);
        // Attaches this binding to the root view, so the binding can be retrieved from that view
        // later.
        setRootTag(root);
        // Runs last, after every field and the child link are set, because it calls into
        // layoutProgressTransparent and requests a rebind.
        invalidateAll();
    }

    /**
     * Forces a full pass. Bit 0x10 is part of all three masks that executeBindings tests (0x18,
     * 0x12 and 0x14), so every view group is reapplied even though no value bit is set.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR, so bits 0x1 to 0x8 are dropped. Nothing
                // is lost, because 0x10 alone already selects every group.
                mDirtyFlags = 0x10L;
        }
        // The child is invalidated as well, so its own views are redone in the same pass through
        // executeBindingsOn.
        layoutProgressTransparent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The binding's own bits are checked under the lock first. The child binding is asked only
        // if none of those bits are set.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutProgressTransparent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Lets callers set a variable by its BR id instead of calling the typed setter. It returns
     * true only for the three ids listed.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids must match the ids the setters pass to notifyPropertyChanged. An unknown id
        // returns false and changes nothing. A non-Integer value throws
        // ClassCastException on the cast.
        if (BR.valueMarginRequiredFieldSizeInPixels == variableId) {
            setValueMarginRequiredFieldSizeInPixels((java.lang.Integer) variable);
        }
        else if (BR.valuePaddingSizeInPixels == variableId) {
            setValuePaddingSizeInPixels((java.lang.Integer) variable);
        }
        else if (BR.sizeInPixels == variableId) {
            setSizeInPixels((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setValueMarginRequiredFieldSizeInPixels(@Nullable java.lang.Integer ValueMarginRequiredFieldSizeInPixels) {
        this.mValueMarginRequiredFieldSizeInPixels = ValueMarginRequiredFieldSizeInPixels;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // The same id that setVariable maps to this setter.
        notifyPropertyChanged(BR.valueMarginRequiredFieldSizeInPixels);
        // This schedules executeBindings instead of running it. Several setter calls made before
        // the next pass merge into one pass over the combined bits.
        super.requestRebind();
    }
    @Override
    public void setValuePaddingSizeInPixels(@Nullable java.lang.Integer ValuePaddingSizeInPixels) {
        // Bit 0x4 is part of mask 0x14 only, so a change here affects only the start-padding
        // group.
        this.mValuePaddingSizeInPixels = ValuePaddingSizeInPixels;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.valuePaddingSizeInPixels);
        super.requestRebind();
    }
    @Override
    public void setSizeInPixels(@Nullable java.lang.Integer SizeInPixels) {
        // Bit 0x8 is part of mask 0x18 only, so a change here affects only the width group.
        this.mSizeInPixels = SizeInPixels;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.sizeInPixels);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same owner is passed down to the included progress binding, so the parent and the
        // child observe one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        layoutProgressTransparent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutProgressTransparent((com.talvilin.databinding.LayoutProgressTransparentBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1, which none of the three masks in executeBindings test. The child's own views
     * are refreshed only through the executeBindingsOn call at the end of each pass.
     */
    private boolean onChangeLayoutProgressTransparent(com.talvilin.databinding.LayoutProgressTransparentBinding LayoutProgressTransparent, int fieldId) {
        if (fieldId == BR._all) {
            // Only a whole-object change (BR._all) marks bit 0x1. Any other id returns false and
            // marks nothing.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits in one locked step. A setter that runs during this pass sets
        // its bit again and gets a later pass, so its change is not wiped by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read after the lock is released. A value set just after the snapshot can
        // be applied now, and its freshly set bit still causes one more pass.
        java.lang.Integer valueMarginRequiredFieldSizeInPixels = mValueMarginRequiredFieldSizeInPixels;
        java.lang.Integer valuePaddingSizeInPixels = mValuePaddingSizeInPixels;
        java.lang.Integer sizeInPixels = mSizeInPixels;
        // Example: setSizeInPixels(120) leaves the flags at 0x8. 0x8 & 0x18 = 0x8, so this width
        // block runs, while 0x8 & 0x12 and 0x8 & 0x14 are both 0, so the margin and padding blocks
        // are skipped.
        if ((dirtyFlags & 0x18L) != 0) {
            // safeUnbox turns a null Integer into 0, so an unset size reaches bindWidthSize as 0
            // instead of throwing NullPointerException. All sixteen views in this block receive
            // the same value.
            com.talvilin.util.BindingAdapterKt.bindWidthSize(this.newInvoiceItemLabel, androidx.databinding.ViewDataBinding.safeUnbox(sizeInPixels));
            com.talvilin.util.BindingAdapterKt.bindWidthSize(this.newInvoicePurchaserNameLabel, androidx.databinding.ViewDataBinding.safeUnbox(sizeInPixels));
            com.talvilin.util.BindingAdapterKt.bindWidthSize(this.newSupplierEmailLabel, androidx.databinding.ViewDataBinding.safeUnbox(sizeInPixels));
            com.talvilin.util.BindingAdapterKt.bindWidthSize(this.newSupplierLayoutDic, androidx.databinding.ViewDataBinding.safeUnbox(sizeInPixels));
            com.talvilin.util.BindingAdapterKt.bindWidthSize(this.newSupplierLayoutFullname, androidx.databinding.ViewDataBinding.safeUnbox(sizeInPixels));
            com.talvilin.util.BindingAdapterKt.bindWidthSize(this.newSupplierLayoutIcdph, androidx.databinding.ViewDataBinding.safeUnbox(sizeInPixels));
            com.talvilin.util.BindingAdapterKt.bindWidthSize(this.newSupplierLayoutIco, androidx.databinding.ViewDataBinding.safeUnbox(sizeInPixels));
            com.talvilin.util.BindingAdapterKt.bindWidthSize(this.textCountryLabel, androidx.databinding.ViewDataBinding.safeUnbox(sizeInPixels));
            com.talvilin.util.BindingAdapterKt.bindWidthSize(this.textFaxLabel, androidx.databinding.ViewDataBinding.safeUnbox(sizeInPixels));
            com.talvilin.util.BindingAdapterKt.bindWidthSize(this.textMobilLabel, androidx.databinding.ViewDataBinding.safeUnbox(sizeInPixels));
            com.talvilin.util.BindingAdapterKt.bindWidthSize(this.textPhoneLabel, androidx.databinding.ViewDataBinding.safeUnbox(sizeInPixels));
            com.talvilin.util.BindingAdapterKt.bindWidthSize(this.textProvinceLabel, androidx.databinding.ViewDataBinding.safeUnbox(sizeInPixels));
            com.talvilin.util.BindingAdapterKt.bindWidthSize(this.textStreet2Label, androidx.databinding.ViewDataBinding.safeUnbox(sizeInPixels));
            com.talvilin.util.BindingAdapterKt.bindWidthSize(this.textVatTypeLabel, androidx.databinding.ViewDataBinding.safeUnbox(sizeInPixels));
            com.talvilin.util.BindingAdapterKt.bindWidthSize(this.textWebLabel, androidx.databinding.ViewDataBinding.safeUnbox(sizeInPixels));
            com.talvilin.util.BindingAdapterKt.bindWidthSize(this.textZipLabel, androidx.databinding.ViewDataBinding.safeUnbox(sizeInPixels));
        }
        // Mask 0x12 is bit 0x2 (the margin value) or bit 0x10 (a full pass). It sets the frame
        // start margin on newSupplierCityValue, newSupplierEmailValue, newSupplierPscValue and
        // newSupplierStreet1Value.
        if ((dirtyFlags & 0x12L) != 0) {
            com.talvilin.util.BindingAdapterKt.bindFrameMarginStart(this.newSupplierCityValue, androidx.databinding.ViewDataBinding.safeUnbox(valueMarginRequiredFieldSizeInPixels));
            com.talvilin.util.BindingAdapterKt.bindFrameMarginStart(this.newSupplierEmailValue, androidx.databinding.ViewDataBinding.safeUnbox(valueMarginRequiredFieldSizeInPixels));
            com.talvilin.util.BindingAdapterKt.bindFrameMarginStart(this.newSupplierPscValue, androidx.databinding.ViewDataBinding.safeUnbox(valueMarginRequiredFieldSizeInPixels));
            com.talvilin.util.BindingAdapterKt.bindFrameMarginStart(this.newSupplierStreet1Value, androidx.databinding.ViewDataBinding.safeUnbox(valueMarginRequiredFieldSizeInPixels));
        }
        // Mask 0x14 is bit 0x4 or bit 0x10. Seven value views get the padding value as start
        // padding. A null value gives them a padding of 0.
        if ((dirtyFlags & 0x14L) != 0) {
            ViewBindingAdapter.setPaddingStart(this.newSupplierCountrySpinnerValue, androidx.databinding.ViewDataBinding.safeUnbox(valuePaddingSizeInPixels));
            ViewBindingAdapter.setPaddingStart(this.newSupplierFaxValue, androidx.databinding.ViewDataBinding.safeUnbox(valuePaddingSizeInPixels));
            ViewBindingAdapter.setPaddingStart(this.newSupplierMobilValue, androidx.databinding.ViewDataBinding.safeUnbox(valuePaddingSizeInPixels));
            ViewBindingAdapter.setPaddingStart(this.newSupplierProvinceSpinnerValue, androidx.databinding.ViewDataBinding.safeUnbox(valuePaddingSizeInPixels));
            ViewBindingAdapter.setPaddingStart(this.newSupplierStreet2Value, androidx.databinding.ViewDataBinding.safeUnbox(valuePaddingSizeInPixels));
            ViewBindingAdapter.setPaddingStart(this.newSupplierTelephoneValue, androidx.databinding.ViewDataBinding.safeUnbox(valuePaddingSizeInPixels));
            ViewBindingAdapter.setPaddingStart(this.newSupplierWebValue, androidx.databinding.ViewDataBinding.safeUnbox(valuePaddingSizeInPixels));
        }
        // Runs on every pass, after the three groups, including passes where only bit 0x1 was set.
        executeBindingsOn(layoutProgressTransparent);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutProgressTransparent
        flag 1 (0x2L): ValueMarginRequiredFieldSizeInPixels
        flag 2 (0x4L): ValuePaddingSizeInPixels
        flag 3 (0x8L): SizeInPixels
        flag 4 (0x10L): null
    flag mapping end*/
}
