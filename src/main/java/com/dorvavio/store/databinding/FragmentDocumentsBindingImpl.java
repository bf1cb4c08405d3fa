/*
 * Binds the documents screen layout. A 61-slot view array is built from the root, with slot
 * positions fixed by the include and id tables, and the superclass receives each typed view from
 * its slot. One Boolean variable, actionsModeOn, drives the visibility of two views. The included
 * progress-transparent layout is a nested binding, registered as local field 0. Setters and change
 * callbacks set bits in mDirtyFlags under the instance lock and ask for a rebind; executeBindings
 * later takes and clears those bits, applies only the work they select, then always runs the
 * nested binding's pending work.
 */
package com.dorvavio.store.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorvavio.BR;

public class FragmentDocumentsBindingImpl extends FragmentDocumentsBinding  {

    /**
     * The array size 61 must equal the count passed to mapBindings and must cover the highest slot
     * used, 60.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(61);
        // Index 0 is the parent slot, the root view. The three arrays line up by position, so the
        // include tag name, its target slot 6 and its layout resource must stay in step.
        sIncludes.setIncludes(0, 
            new String[] {"layout_progress_transparent"},
            new int[] {6},
            new int[] {com.talvilin.R.layout.layout_progress_transparent});
        // Maps each view id to its slot in the bindings array. Slots 4 and 5 are include roots
        // whose bindings are created in the constructor with bind() rather than through sIncludes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dorvavio.store.R.id.layout_settings_icon, 4);
        sViewsWithIds.put(com.dorvavio.store.R.id.invoice_list_layout_progress, 5);
        sViewsWithIds.put(com.dorvavio.store.R.id.toolbar, 7);
        sViewsWithIds.put(com.dorvavio.store.R.id.toolbar_back_button, 8);
        sViewsWithIds.put(com.dorvavio.store.R.id.toolbar_title, 9);
        sViewsWithIds.put(com.dorvavio.store.R.id.actions_toolbar_button, 10);
        sViewsWithIds.put(com.dorvavio.store.R.id.create_toolbar_button, 11);
        sViewsWithIds.put(com.dorvavio.store.R.id.invoice_list_layout_searchbar, 12);
        sViewsWithIds.put(com.dorvavio.store.R.id.invoice_list_edit_search, 13);
        sViewsWithIds.put(com.dorvavio.store.R.id.invoice_list_image_erase_search, 14);
        sViewsWithIds.put(com.dorvavio.store.R.id.view_banner_subscription_stripe, 15);
        sViewsWithIds.put(com.dorvavio.store.R.id.text_banner_subscription, 16);
        sViewsWithIds.put(com.dorvavio.store.R.id.layout_setup, 17);
        sViewsWithIds.put(com.dorvavio.store.R.id.progress_setup, 18);
        sViewsWithIds.put(com.dorvavio.store.R.id.text_progress, 19);
        sViewsWithIds.put(com.dorvavio.store.R.id.text_complete_setup, 20);
        sViewsWithIds.put(com.dorvavio.store.R.id.layout_fulfillment_in_progress, 21);
        sViewsWithIds.put(com.dorvavio.store.R.id.text_fulfillment_label, 22);
        sViewsWithIds.put(com.dorvavio.store.R.id.text_fulfillment_value, 23);
        sViewsWithIds.put(com.dorvavio.store.R.id.layout_paid_unsent, 24);
        sViewsWithIds.put(com.dorvavio.store.R.id.text_paid_unsent_label, 25);
        sViewsWithIds.put(com.dorvavio.store.R.id.text_paid_unsent_value, 26);
        sViewsWithIds.put(com.dorvavio.store.R.id.layout_unpaid_unsent, 27);
        sViewsWithIds.put(com.dorvavio.store.R.id.text_unpaid_unsent_label, 28);
        sViewsWithIds.put(com.dorvavio.store.R.id.text_unpaid_unsent_value, 29);
        sViewsWithIds.put(com.dorvavio.store.R.id.scroll_view_subfilters, 30);
        sViewsWithIds.put(com.dorvavio.store.R.id.filter_layout, 31);
        sViewsWithIds.put(com.dorvavio.store.R.id.time_filter_layout, 32);
        sViewsWithIds.put(com.dorvavio.store.R.id.time_filter_selected_text, 33);
        sViewsWithIds.put(com.dorvavio.store.R.id.layout_subfilter_order_shipping_status, 34);
        sViewsWithIds.put(com.dorvavio.store.R.id.subfilter_order_shipping_status, 35);
        sViewsWithIds.put(com.dorvavio.store.R.id.layout_subfilter_order_payment_status, 36);
        sViewsWithIds.put(com.dorvavio.store.R.id.subfilter_order_payment_status, 37);
        sViewsWithIds.put(com.dorvavio.store.R.id.estimate_request_layout, 38);
        sViewsWithIds.put(com.dorvavio.store.R.id.estimate_request_text, 39);
        sViewsWithIds.put(com.dorvavio.store.R.id.total_layout, 40);
        sViewsWithIds.put(com.dorvavio.store.R.id.total_label_text, 41);
        sViewsWithIds.put(com.dorvavio.store.R.id.total_value_text, 42);
        sViewsWithIds.put(com.dorvavio.store.R.id.total_layout_separator, 43);
        sViewsWithIds.put(com.dorvavio.store.R.id.item_marked_checkbox, 44);
        sViewsWithIds.put(com.dorvavio.store.R.id.item_marked_label_text, 45);
        sViewsWithIds.put(com.dorvavio.store.R.id.item_marked_count_text, 46);
        sViewsWithIds.put(com.dorvavio.store.R.id.invoice_list_swipe_refresh_layout, 47);
        sViewsWithIds.put(com.dorvavio.store.R.id.invoice_list_view_animator, 48);
        sViewsWithIds.put(com.dorvavio.store.R.id.invoices_list_recycler_view, 49);
        sViewsWithIds.put(com.dorvavio.store.R.id.invoice_list_text_mark_as_paid, 50);
        sViewsWithIds.put(com.dorvavio.store.R.id.invoice_list_text_export, 51);
        sViewsWithIds.put(com.dorvavio.store.R.id.invoice_list_text_delete, 52);
        sViewsWithIds.put(com.dorvavio.store.R.id.invoice_list_layout_no_data, 53);
        sViewsWithIds.put(com.dorvavio.store.R.id.invoice_list_image_invoice, 54);
        sViewsWithIds.put(com.dorvavio.store.R.id.invoice_list_text_no_invoices, 55);
        sViewsWithIds.put(com.dorvavio.store.R.id.invoice_list_text_create_invoice, 56);
        sViewsWithIds.put(com.dorvavio.store.R.id.layout_online_store, 57);
        sViewsWithIds.put(com.dorvavio.store.R.id.text_preview, 58);
        sViewsWithIds.put(com.dorvavio.store.R.id.text_share, 59);
        sViewsWithIds.put(com.dorvavio.store.R.id.text_online_store, 60);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    /**
     * mapBindings walks the view tree once and returns the Object[61] that the private constructor
     * unpacks. Passing the same count and tables as the static block keeps every slot number
     * consistent.
     */
    public FragmentDocumentsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 61, sIncludes, sViewsWithIds));
    }
    private FragmentDocumentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: the included progress binding, seen as
        // local field id 0 in onFieldChange. Slots 4 and 5 may be null when those ids are absent
        // from the inflated view, and the matching binding is then null.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[11]
            , (android.widget.FrameLayout) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.LinearLayout) bindings[31]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (android.widget.ImageView) bindings[54]
            , (com.talvilin.views.ActionsButtonLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[53]
            , (bindings[5] != null) ? com.talvilin.databinding.LayoutProgressBinding.bind((android.view.View) bindings[5]) : null
            , (android.widget.RelativeLayout) bindings[12]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[47]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[55]
            , (android.widget.ViewAnimator) bindings[48]
            , (androidx.recyclerview.widget.RecyclerView) bindings[49]
            , (android.widget.CheckBox) bindings[44]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[45]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[57]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (com.talvilin.databinding.LayoutProgressTransparentBinding) bindings[6]
            , (bindings[4] != null) ? com.talvilin.databinding.LayoutSettingsItemBinding.bind((android.view.View) bindings[4]) : null
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.FrameLayout) bindings[36]
            , (android.widget.FrameLayout) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[18]
            , (android.widget.HorizontalScrollView) bindings[30]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.FrameLayout) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[41]
            , (android.widget.LinearLayout) bindings[40]
            , (android.view.View) bindings[43]
            , (android.widget.TextView) bindings[42]
            , (android.view.View) bindings[15]
            );
        // Views that carried a binding tag from the layout have it cleared once their slot has
        // been read.
        this.invoiceListLayoutBottomActions.setTag(null);
        this.layout_2.setTag(null);
        // Registers the nested binding as a child of this one. Its lifecycle owner, invalidation
        // and execution are forwarded by the methods below.
        setContainedBinding(this.layoutProgressTransparent);
        this.markedInvoicesLayout.setTag(null);
        // Slot 1 has no field in the base class, so it is held here only to clear its tag.
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Ties this binding to the root view, so a lookup from the root such as
        // DataBindingUtil.getBinding returns this object.
        setRootTag(root);
        // Runs after every field above is assigned. It schedules the first pass, which applies the
        // visibility bindings because 0x4 falls inside the 0x6 mask.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR. Bit 0x4 alone is enough because executeBindings tests
                // 0x6, so dropping a pending 0x1 loses nothing.
                mDirtyFlags = 0x4L;
        }
        // The nested binding keeps its own flags, separate from mDirtyFlags, so it must be
        // invalidated as well.
        layoutProgressTransparent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own bits are checked under the lock and the include's pending state outside it; either
        // one makes the result true.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only actionsModeOn is accepted. Any other id returns false so the caller can tell the
        // variable does not belong to this layout, and a non-Boolean value fails the cast.
        if (BR.actionsModeOn == variableId) {
            setActionsModeOn((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActionsModeOn(@Nullable java.lang.Boolean ActionsModeOn) {
        this.mActionsModeOn = ActionsModeOn;
        synchronized(this) {
            // Bit 0x2 selects the visibility work in executeBindings. notifyPropertyChanged then
            // alerts observers of actionsModeOn, and requestRebind schedules the pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.actionsModeOn);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the nested binding on the same lifecycle owner as this one.
        layoutProgressTransparent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field, matching the count of 1 passed to super. Any
        // other id returns false, which requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutProgressTransparent((com.talvilin.databinding.LayoutProgressTransparentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutProgressTransparent(com.talvilin.databinding.LayoutProgressTransparentBinding LayoutProgressTransparent, int fieldId) {
        // Only BR._all marks the include dirty. It sets 0x1, which executeBindings never tests,
        // so returning true asks for a rebind without reapplying the visibility bindings.
        if (fieldId == BR._all) {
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
        // Bits are copied and zeroed in one locked step. A setter that runs during this pass sets
        // fresh bits and gets a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean actionsModeOn = mActionsModeOn;
        boolean safeUnboxActionsModeOn = false;

        // 0x6 covers bit 0x2 (actionsModeOn set) and bit 0x4 (full invalidate). After
        // setActionsModeOn(null), flags are 0x2, 0x2 & 0x6 = 0x2, and safeUnbox turns null into
        // false. After only an include change, flags are 0x1, 0x1 & 0x6 = 0, and both blocks are
        // skipped.
        if ((dirtyFlags & 0x6L) != 0) {

                // read safeUnbox(actionsModeOn)
                safeUnboxActionsModeOn = androidx.databinding.ViewDataBinding.safeUnbox(actionsModeOn);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Both views receive the same Boolean, so they change together. What false does to a
            // view is decided by BindingAdapterKt.setVisibility.
            com.talvilin.util.BindingAdapterKt.setVisibility(this.invoiceListLayoutBottomActions, safeUnboxActionsModeOn);
            com.talvilin.util.BindingAdapterKt.setVisibility(this.markedInvoicesLayout, safeUnboxActionsModeOn);
        }
        // Runs on every pass whatever the flags, so the include's own pending work is flushed
        // along with this binding's.
        executeBindingsOn(layoutProgressTransparent);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutProgressTransparent
        flag 1 (0x2L): actionsModeOn
        flag 2 (0x4L): null
    flag mapping end*/
}
