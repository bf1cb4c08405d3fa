/*
 * Keeps the inventory reports screen's time-filter frame in step with the filterType value: the
 * frame is shown only when the type is STOCK_HISTORY and hidden for any other value. The
 * constructor locates the layout's views through mapBindings and the id table, then hands them to
 * the parent class. It ends by calling invalidateAll, so the first binding pass sets the frame's
 * visibility even before any filter is chosen. After that, setFilterType (or setVariable with
 * BR.filterType) stores a value and raises dirty bit 0x1. executeBindings takes and clears the
 * bits under the object's lock and applies the visibility when bit 0x1 or 0x2 is set.
 */
package com.dorvavio.store.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorvavio.BR;
import com.dorvavio.store.R;
import com.dorvavio.store.enums.EInventoryReportsStatsType;

public class FragmentInventoryReportsBindingImpl extends FragmentInventoryReportsBinding  {

    /**
     * No included-layout table is used; the two progress views are wrapped by calling bind on them
     * directly in the constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the 25-element array that mapBindings fills. Slot 0 (the
     * root ConstraintLayout) and slot 1 (the time-filter frame) have no entry here, and those are
     * the two views whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_screen_progress, 2);
        sViewsWithIds.put(R.id.layout_screen_api_progress, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.toolbar_title, 5);
        sViewsWithIds.put(R.id.layout_tabs, 6);
        sViewsWithIds.put(R.id.tab_layout_report_type, 7);
        sViewsWithIds.put(R.id.scroll_horizontal_filters, 8);
        sViewsWithIds.put(R.id.layout_filters, 9);
        sViewsWithIds.put(R.id.text_time_filter, 10);
        sViewsWithIds.put(R.id.layout_category_filter, 11);
        sViewsWithIds.put(R.id.text_category_filter, 12);
        sViewsWithIds.put(R.id.scroll_view, 13);
        sViewsWithIds.put(R.id.layout_main, 14);
        sViewsWithIds.put(R.id.view_animator, 15);
        sViewsWithIds.put(R.id.image_no_data, 16);
        sViewsWithIds.put(R.id.text_no_data, 17);
        sViewsWithIds.put(R.id.text_no_data_desc, 18);
        sViewsWithIds.put(R.id.card_reports_quantity, 19);
        sViewsWithIds.put(R.id.card_reports_total, 20);
        sViewsWithIds.put(R.id.card_reports_cost, 21);
        sViewsWithIds.put(R.id.card_reports_table_data, 22);
        sViewsWithIds.put(R.id.card_reports_stock_table_data, 23);
        sViewsWithIds.put(R.id.card_reports_stock_history_table_data, 24);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentInventoryReportsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills slots 0 through 24 and passes the array on; a slot stays null when no matching
        // view is found.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentInventoryReportsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable local fields, which is why onFieldChange can just return false.
        // Views go to the parent in its parameter order, not slot order. The two progress bindings
        // are created only when their slot holds a view and are null otherwise.
        super(bindingComponent, root, 0
            , (com.dorvavio.views.StatsCostCard) bindings[21]
            , (com.dorvavio.views.InventoryReportsQuantityCard) bindings[19]
            , (com.dorvavio.views.StockHistoryTableCard) bindings[24]
            , (com.dorvavio.views.StockTableCard) bindings[23]
            , (com.dorvavio.views.StatsTableCard) bindings[22]
            , (com.dorvavio.views.InventoryReportsTotalCard) bindings[20]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[14]
            , bindings[3] != null ? com.talvilin.databinding.LayoutProgressBinding.bind((android.view.View) bindings[3]) : null
            , bindings[2] != null ? com.talvilin.databinding.LayoutProgressOnlyBinding.bind((android.view.View) bindings[2]) : null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.HorizontalScrollView) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[13]
            , (com.dorvavio.views.DorvavioTabLayout) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ViewAnimator) bindings[15]
            );
        // The time-filter frame and the root are held in fields now, so their tags are no longer
        // needed.
        this.layoutTimeFilter.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding as the root view's tag, so a later lookup from that view returns
        // this object.
        setRootTag(root);
        // Must run after every field is set. It raises bit 0x2 and requests a rebind, so the first
        // pass applies a visibility; filterType is still null then, so the frame starts GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the initial all-ones value and any pending
                // 0x1; bit 0x2 alone already passes the 0x3 test in executeBindings.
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
        // Any other id returns false, so the caller knows it was not handled. A value of another
        // type throws ClassCastException.
        if (BR.filterType == variableId) {
            setFilterType((com.dorvavio.store.enums.EInventoryReportsStatsType) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFilterType(@Nullable com.dorvavio.store.enums.EInventoryReportsStatsType FilterType) {
        // Written before bit 0x1 is raised, so the pass that bit triggers reads the new value.
        this.mFilterType = FilterType;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Informs property listeners on the binding itself; the view only changes on the rebind
        // requested next.
        notifyPropertyChanged(BR.filterType);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with 0 registered local fields, no observed field exists whose change
        // could dirty this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setFilterType call made during this pass
        // raises fresh bits for a later pass instead of being wiped by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorvavio.store.enums.EInventoryReportsStatsType filterType = mFilterType;
        boolean timeFilterVisibility = false;
        int layoutTimeFilterVisibility = 0;

        // Bit 0x1 (new filterType) or 0x2 (full invalidate) triggers the work. Example:
        // STOCK_HISTORY gives VISIBLE, while any other value, null included, compares unequal and
        // gives GONE.
        if ((dirtyFlags & 0x3L) != 0) {



                    // read filterType == EInventoryReportsStatsType.STOCK_HISTORY
                    timeFilterVisibility = (filterType) == (EInventoryReportsStatsType.STOCK_HISTORY);
                // Bits 0x8 and 0x4 go into the local copy only, and nothing later in this method
                // reads them.
                if((dirtyFlags & 0x3L) != 0) {
                    if(timeFilterVisibility) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                    // read timeFilterVisibility ? View.VISIBLE : View.GONE
                    layoutTimeFilterVisibility = ((timeFilterVisibility) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Same test as above, so the default of 0 is never applied; only a computed VISIBLE or
        // GONE is written.
        if ((dirtyFlags & 0x3L) != 0) {

            // layoutTimeFilter is the only view whose state this binding changes.
            this.layoutTimeFilter.setVisibility(layoutTimeFilterVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): filterType
        flag 1 (0x2L): null
        flag 2 (0x4L): filterType == EInventoryReportsStatsType.STOCK_HISTORY ? View.VISIBLE : View.GONE (false)
        flag 3 (0x8L): filterType == EInventoryReportsStatsType.STOCK_HISTORY ? View.VISIBLE : View.GONE (true)
    flag mapping end*/
}
