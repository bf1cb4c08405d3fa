/*
 * Drives the statistics screen's filter frames from filterType. INVOICES shows the clients frame,
 * EXPENSES shows the category and vendor frames, and every other value, null included, hides all
 * three. The constructor finds the views through mapBindings and a 38-slot table, passes them to
 * FragmentStatisticsBinding, and clears the tags on the three frames it updates. It then calls
 * invalidateAll so the first pass applies the visibilities. setFilterType and setVariable store a
 * new value and raise dirty bit 0x1. executeBindings takes and clears the bits under the object's
 * lock and sets all three visibilities whenever bit 0x1 or 0x2 is set.
 */
package com.dorvavio.store.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorvavio.BR;
import com.dorvavio.enums.stats.EStatsType;
import com.dorvavio.store.R;

public class FragmentStatisticsBindingImpl extends FragmentStatisticsBinding  {

    /**
     * Left null; the progress views in slots 4 and 5 are wrapped by calling bind on them directly
     * in the constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots for mapBindings. Slots 0 to 3 (root, clients, category and vendor
     * frames) have no entry here, and those are exactly the views whose tags the constructor
     * clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_screen_progress, 4);
        sViewsWithIds.put(R.id.layout_screen_api_progress, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.toolbar_title, 7);
        sViewsWithIds.put(R.id.layout_tabs, 8);
        sViewsWithIds.put(R.id.tab_layout_report_type, 9);
        sViewsWithIds.put(R.id.scroll_horizontal_filters, 10);
        sViewsWithIds.put(R.id.layout_filters, 11);
        sViewsWithIds.put(R.id.layout_time_filter, 12);
        sViewsWithIds.put(R.id.text_time_filter, 13);
        sViewsWithIds.put(R.id.layout_shipping_status, 14);
        sViewsWithIds.put(R.id.text_shipping_status, 15);
        sViewsWithIds.put(R.id.layout_payment_status, 16);
        sViewsWithIds.put(R.id.text_payment_status, 17);
        sViewsWithIds.put(R.id.text_clients, 18);
        sViewsWithIds.put(R.id.text_category_filter, 19);
        sViewsWithIds.put(R.id.text_vendor_filter, 20);
        sViewsWithIds.put(R.id.layout_invoice_currencies, 21);
        sViewsWithIds.put(R.id.text_invoice_currencies, 22);
        sViewsWithIds.put(R.id.layout_expense_currencies, 23);
        sViewsWithIds.put(R.id.text_expense_currencies, 24);
        sViewsWithIds.put(R.id.scroll_view, 25);
        sViewsWithIds.put(R.id.layout_main, 26);
        sViewsWithIds.put(R.id.view_animator, 27);
        sViewsWithIds.put(R.id.image_no_data, 28);
        sViewsWithIds.put(R.id.text_no_data, 29);
        sViewsWithIds.put(R.id.text_no_data_desc, 30);
        sViewsWithIds.put(R.id.card_stats_overview, 31);
        sViewsWithIds.put(R.id.card_stats_cost, 32);
        sViewsWithIds.put(R.id.radio_group_time, 33);
        sViewsWithIds.put(R.id.radio_button_by_month, 34);
        sViewsWithIds.put(R.id.radio_button_by_quarter, 35);
        sViewsWithIds.put(R.id.card_bar_chart, 36);
        sViewsWithIds.put(R.id.card_stats_table, 37);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentStatisticsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills slots 0 through 37; a slot with no matching view stays null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private FragmentStatisticsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, so slot numbers jump around; for example,
        // cardBarChart from slot 36 comes first and layoutClients from slot 1 is seventh. The two
        // progress bindings are null when their slot is empty, which matches the @Nullable fields
        // in the parent.
        super(bindingComponent, root, 0
            , (com.dorvavio.views.BarChartCard) bindings[36]
            , (com.dorvavio.views.StatsCostCard) bindings[32]
            , (com.dorvavio.views.StatsOverviewCard) bindings[31]
            , (com.dorvavio.views.StatsTableCard) bindings[37]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.FrameLayout) bindings[16]
            , bindings[5] != null ? com.talvilin.databinding.LayoutProgressBinding.bind((android.view.View) bindings[5]) : null
            , bindings[4] != null ? com.talvilin.databinding.LayoutProgressOnlyBinding.bind((android.view.View) bindings[4]) : null
            , (android.widget.FrameLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[3]
            , (com.talvilin.views.DorvavioRadioGroupButton) bindings[34]
            , (com.talvilin.views.DorvavioRadioGroupButton) bindings[35]
            , (com.talvilin.views.DorvavioRadioGroup) bindings[33]
            , (android.widget.HorizontalScrollView) bindings[10]
            , (android.widget.ScrollView) bindings[25]
            , (com.dorvavio.views.DorvavioTabLayout) bindings[9]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[20]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ViewAnimator) bindings[27]
            );
        // These three frames are the only views executeBindings changes; their tags are cleared
        // now that the views are held in fields.
        this.layoutCategoryFilter.setTag(null);
        this.layoutClients.setTag(null);
        this.layoutVendorFilter.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding as the root view's tag, so a later lookup from that view returns
        // this object.
        setRootTag(root);
        // Runs after every field is set. Bit 0x2 makes the first pass write all three
        // visibilities, and since filterType is still null, all three frames start GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the initial all-ones value and any pending 0x1; bit 0x2 alone passes
                // the 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including 0x2 right after construction, means a binding pass still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.filterType is the same id the inventory reports binding uses for its own
        // filterType. Other ids return false. A value of another type throws ClassCastException.
        if (BR.filterType == variableId) {
            setFilterType((com.dorvavio.enums.stats.EStatsType) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFilterType(@Nullable com.dorvavio.enums.stats.EStatsType FilterType) {
        // Written before bit 0x1 is raised, so the pass that bit triggers reads the new value.
        this.mFilterType = FilterType;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Informs property listeners on the binding itself; the views change only on the rebind
        // requested next.
        notifyPropertyChanged(BR.filterType);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable local fields were registered (count 0), so no field change can dirty this
        // binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setFilterType call during this pass raises
        // fresh bits for a later pass instead of being wiped by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorvavio.enums.stats.EStatsType filterType = mFilterType;
        boolean isInvoiceFilter = false;
        boolean isExpenseFilter = false;
        int layoutClientsVisibility = 0;
        int layoutCategoryFilterVisibility = 0;

        // Example: INVOICES makes isInvoiceFilter true and isExpenseFilter false, giving clients
        // VISIBLE and category and vendor GONE. EXPENSES gives the reverse, and null or any other
        // type matches neither, giving GONE for all three.
        if ((dirtyFlags & 0x3L) != 0) {



                    // read filterType == EStatsType.INVOICES
                    isInvoiceFilter = (filterType) == (EStatsType.INVOICES);
                    // read filterType == EStatsType.EXPENSES
                    isExpenseFilter = (filterType) == (EStatsType.EXPENSES);
                // Bits 0x20/0x10 here and 0x8/0x4 below go into the local copy only, and nothing
                // later in this method reads them.
                if((dirtyFlags & 0x3L) != 0) {
                    if(isInvoiceFilter) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(isExpenseFilter) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                    // read isInvoiceFilter ? View.VISIBLE : View.GONE
                    layoutClientsVisibility = ((isInvoiceFilter) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read isExpenseFilter ? View.VISIBLE : View.GONE
                    layoutCategoryFilterVisibility = ((isExpenseFilter) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Same test as the block above, so the default of 0 in the locals is never written; only
        // computed VISIBLE or GONE values reach the views.
        if ((dirtyFlags & 0x3L) != 0) {

            this.layoutCategoryFilter.setVisibility(layoutCategoryFilterVisibility);
            this.layoutClients.setVisibility(layoutClientsVisibility);
            // The vendor frame reuses the category value, so within this binding the two frames
            // show and hide together.
            this.layoutVendorFilter.setVisibility(layoutCategoryFilterVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): filterType
        flag 1 (0x2L): null
        flag 2 (0x4L): isExpenseFilter ? View.VISIBLE : View.GONE (false)
        flag 3 (0x8L): isExpenseFilter ? View.VISIBLE : View.GONE (true)
        flag 4 (0x10L): isInvoiceFilter ? View.VISIBLE : View.GONE (false)
        flag 5 (0x20L): isInvoiceFilter ? View.VISIBLE : View.GONE (true)
    flag mapping end*/
}
