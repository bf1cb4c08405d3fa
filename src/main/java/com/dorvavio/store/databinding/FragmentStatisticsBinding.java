/*
 * Holds typed references to the views of the fragment_statistics layout and a bindable filterType
 * value, and offers static factories that either inflate that layout or attach to an already
 * inflated root. Every factory goes through ViewDataBinding and casts the result to this type.
 * FragmentStatisticsBindingImpl in this document supplies setFilterType and uses filterType to
 * show or hide the clients, category and vendor filter frames. The constructor only stores the
 * views it receives, so which view ends up in which field depends entirely on the argument order
 * the subclass uses. getFilterType reads whatever value the subclass last stored.
 */
package com.dorvavio.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvavio.store.R;

/**
 * Abstract, so instances come from the factories below, which rely on the layout resolving to a
 * concrete subclass such as FragmentStatisticsBindingImpl.
 */
public abstract class FragmentStatisticsBinding extends ViewDataBinding {

    @NonNull
    public final com.dorvavio.views.BarChartCard cardBarChart;
    @NonNull
    public final com.dorvavio.views.StatsCostCard cardStatsCost;
    @NonNull
    public final com.dorvavio.views.StatsOverviewCard cardStatsOverview;
    @NonNull
    public final com.dorvavio.views.StatsTableCard cardStatsTable;
    @NonNull
    public final ImageView imageNoData;
    /**
     * Shown only while filterType is EXPENSES; FragmentStatisticsBindingImpl sets it from the same
     * value as layoutVendorFilter.
     */
    @NonNull
    public final FrameLayout layoutCategoryFilter;
    /**
     * Shown only while filterType is INVOICES; any other value, null included, hides it.
     */
    @NonNull
    public final FrameLayout layoutClients;
    @NonNull
    public final FrameLayout layoutExpenseCurrencies;
    @NonNull
    public final LinearLayout layoutFilters;
    @NonNull
    public final FrameLayout layoutInvoiceCurrencies;
    @NonNull
    public final LinearLayout layoutMain;
    @NonNull
    public final FrameLayout layoutPaymentStatus;
    /**
     * Null when the inflated layout has no view in this slot, so callers must check before use.
     */
    @Nullable
    public final com.talvilin.databinding.LayoutProgressBinding layoutScreenApiProgress;
    /**
     * Nullable for the same reason as layoutScreenApiProgress, and built the same way from its
     * slot.
     */
    @Nullable
    public final com.talvilin.databinding.LayoutProgressOnlyBinding layoutScreenProgress;
    @NonNull
    public final FrameLayout layoutShippingStatus;
    @NonNull
    public final ConstraintLayout layoutTabs;
    /**
     * FragmentStatisticsBindingImpl does not set this frame's visibility, so it keeps whatever the
     * layout or other code gives it.
     */
    @NonNull
    public final FrameLayout layoutTimeFilter;
    /**
     * Receives exactly the visibility value computed for layoutCategoryFilter.
     */
    @NonNull
    public final FrameLayout layoutVendorFilter;
    @NonNull
    public final com.talvilin.views.DorvavioRadioGroupButton radioButtonByMonth;
    @NonNull
    public final com.talvilin.views.DorvavioRadioGroupButton radioButtonByQuarter;
    @NonNull
    public final com.talvilin.views.DorvavioRadioGroup radioGroupTime;
    @NonNull
    public final HorizontalScrollView scrollHorizontalFilters;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final com.dorvavio.views.DorvavioTabLayout tabLayoutReportType;
    @NonNull
    public final TextView textCategoryFilter;
    @NonNull
    public final TextView textClients;
    @NonNull
    public final TextView textExpenseCurrencies;
    @NonNull
    public final TextView textInvoiceCurrencies;
    @NonNull
    public final TextView textNoData;
    @NonNull
    public final TextView textNoDataDesc;
    @NonNull
    public final TextView textPaymentStatus;
    @NonNull
    public final TextView textShippingStatus;
    @NonNull
    public final TextView textTimeFilter;
    @NonNull
    public final TextView textVendorFilter;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView toolbarTitle;
    @NonNull
    public final ViewAnimator viewAnimator;
    @Bindable
    protected com.dorvavio.enums.stats.EStatsType mFilterType;

    /**
     * _localFieldCount is the number of observable fields the binding tracks, and
     * FragmentStatisticsBindingImpl passes 0. Many parameters share a type (FrameLayout,
     * TextView), so a swapped argument still compiles but points a field at the wrong view.
     */
    protected FragmentStatisticsBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount,
        com.dorvavio.views.BarChartCard cardBarChart, com.dorvavio.views.StatsCostCard cardStatsCost,
        com.dorvavio.views.StatsOverviewCard cardStatsOverview, com.dorvavio.views.StatsTableCard cardStatsTable,
        ImageView imageNoData, FrameLayout layoutCategoryFilter, FrameLayout layoutClients,
        FrameLayout layoutExpenseCurrencies, LinearLayout layoutFilters, FrameLayout layoutInvoiceCurrencies,
        LinearLayout layoutMain, FrameLayout layoutPaymentStatus,
        com.talvilin.databinding.LayoutProgressBinding layoutScreenApiProgress,
        com.talvilin.databinding.LayoutProgressOnlyBinding layoutScreenProgress,
        FrameLayout layoutShippingStatus, ConstraintLayout layoutTabs, FrameLayout layoutTimeFilter,
        FrameLayout layoutVendorFilter, com.talvilin.views.DorvavioRadioGroupButton radioButtonByMonth,
        com.talvilin.views.DorvavioRadioGroupButton radioButtonByQuarter,
        com.talvilin.views.DorvavioRadioGroup radioGroupTime, HorizontalScrollView scrollHorizontalFilters,
        ScrollView scrollView, com.dorvavio.views.DorvavioTabLayout tabLayoutReportType,
        TextView textCategoryFilter, TextView textClients, TextView textExpenseCurrencies,
        TextView textInvoiceCurrencies, TextView textNoData, TextView textNoDataDesc,
        TextView textPaymentStatus, TextView textShippingStatus, TextView textTimeFilter,
        TextView textVendorFilter, Toolbar toolbar, TextView toolbarTitle, ViewAnimator viewAnimator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardBarChart = cardBarChart;
        this.cardStatsCost = cardStatsCost;
        this.cardStatsOverview = cardStatsOverview;
        this.cardStatsTable = cardStatsTable;
        this.imageNoData = imageNoData;
        this.layoutCategoryFilter = layoutCategoryFilter;
        this.layoutClients = layoutClients;
        this.layoutExpenseCurrencies = layoutExpenseCurrencies;
        this.layoutFilters = layoutFilters;
        this.layoutInvoiceCurrencies = layoutInvoiceCurrencies;
        this.layoutMain = layoutMain;
        this.layoutPaymentStatus = layoutPaymentStatus;
        this.layoutScreenApiProgress = layoutScreenApiProgress;
        this.layoutScreenProgress = layoutScreenProgress;
        this.layoutShippingStatus = layoutShippingStatus;
        this.layoutTabs = layoutTabs;
        this.layoutTimeFilter = layoutTimeFilter;
        this.layoutVendorFilter = layoutVendorFilter;
        this.radioButtonByMonth = radioButtonByMonth;
        this.radioButtonByQuarter = radioButtonByQuarter;
        this.radioGroupTime = radioGroupTime;
        this.scrollHorizontalFilters = scrollHorizontalFilters;
        this.scrollView = scrollView;
        this.tabLayoutReportType = tabLayoutReportType;
        this.textCategoryFilter = textCategoryFilter;
        this.textClients = textClients;
        this.textExpenseCurrencies = textExpenseCurrencies;
        this.textInvoiceCurrencies = textInvoiceCurrencies;
        this.textNoData = textNoData;
        this.textNoDataDesc = textNoDataDesc;
        this.textPaymentStatus = textPaymentStatus;
        this.textShippingStatus = textShippingStatus;
        this.textTimeFilter = textTimeFilter;
        this.textVendorFilter = textVendorFilter;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
        this.viewAnimator = viewAnimator;
    }

    /**
     * FragmentStatisticsBindingImpl's version stores the value, raises a dirty bit and requests a
     * rebind; the visibility changes land on the next binding pass, not during this call.
     */
    public abstract void setFilterType(@Nullable com.dorvavio.enums.stats.EStatsType filterType);
    @Nullable
    public com.dorvavio.enums.stats.EStatsType getFilterType() {
        return mFilterType;
    }

    /**
     * root supplies layout parameters and, when attachToRoot is true, also receives the inflated
     * view; the default DataBindingComponent is used.
     */
    @NonNull
    public static FragmentStatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast holds only if R.layout.fragment_statistics resolves to a subclass of this type; the
     * component is passed through unchanged.
     */
    @NonNull
    @Deprecated
    public static FragmentStatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentStatisticsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_statistics, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent (root null, attachToRoot false), so the returned root view must be
     * added to a container by the caller.
     */
    @NonNull
    public static FragmentStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Same detached inflation as the overload above, with the component supplied by the caller.
     */
    @NonNull
    @Deprecated
    public static FragmentStatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentStatisticsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_statistics, null, false, component);
    }
    /**
     * For a view already inflated from fragment_statistics; uses the default component.
     */
    public static FragmentStatisticsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes the layout id, so the view is bound as the root of fragment_statistics.
     */
    @Deprecated
    public static FragmentStatisticsBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentStatisticsBinding)ViewDataBinding.bind(component, view, R.layout.fragment_statistics);
    }
}
