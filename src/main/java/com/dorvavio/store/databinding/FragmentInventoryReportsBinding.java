/*
 * Declares the typed view fields for the inventory reports layout and the static factories that
 * inflate or bind it. A subclass supplies the views through the constructor and implements
 * setFilterType, while getFilterType reads the stored mFilterType. Each inflate or bind overload
 * without a component delegates to its deprecated sibling, passing DataBindingUtil's default
 * component.
 */
package com.dorvavio.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvavio.store.R;
import com.dorvavio.store.enums.EInventoryReportsStatsType;
import com.dorvavio.views.DorvavioTabLayout;
import com.dorvavio.views.InventoryReportsQuantityCard;
import com.dorvavio.views.InventoryReportsTotalCard;
import com.dorvavio.views.StatsCostCard;
import com.dorvavio.views.StatsTableCard;
import com.dorvavio.views.StockHistoryTableCard;
import com.dorvavio.views.StockTableCard;
import com.talvilin.databinding.LayoutProgressBinding;
import com.talvilin.databinding.LayoutProgressOnlyBinding;

public abstract class FragmentInventoryReportsBinding extends ViewDataBinding {
  @NonNull
  public final StatsCostCard cardReportsCost;

  @NonNull
  public final InventoryReportsQuantityCard cardReportsQuantity;

  @NonNull
  public final StockHistoryTableCard cardReportsStockHistoryTableData;

  @NonNull
  public final StockTableCard cardReportsStockTableData;

  @NonNull
  public final StatsTableCard cardReportsTableData;

  @NonNull
  public final InventoryReportsTotalCard cardReportsTotal;

  @NonNull
  public final ImageView imageNoData;

  @NonNull
  public final FrameLayout layoutCategoryFilter;

  @NonNull
  public final LinearLayout layoutFilters;

  @NonNull
  public final LinearLayout layoutMain;

  /**
   * These two fields hold bindings of included layouts rather than views. Their inner views are
   * reached through them.
   */
  @NonNull
  public final LayoutProgressBinding layoutScreenApiProgress;

  @NonNull
  public final LayoutProgressOnlyBinding layoutScreenProgress;

  @NonNull
  public final ConstraintLayout layoutTabs;

  @NonNull
  public final FrameLayout layoutTimeFilter;

  @NonNull
  public final HorizontalScrollView scrollHorizontalFilters;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final DorvavioTabLayout tabLayoutReportType;

  @NonNull
  public final TextView textCategoryFilter;

  @NonNull
  public final TextView textNoData;

  @NonNull
  public final TextView textNoDataDesc;

  @NonNull
  public final TextView textTimeFilter;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final ViewAnimator viewAnimator;

  @Bindable
  protected EInventoryReportsStatsType mFilterType;

  /**
   * _localFieldCount is handed to ViewDataBinding to size its table of observed local fields.
   * Every other argument is stored unchanged in the field of the same name.
   */
  protected FragmentInventoryReportsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, StatsCostCard cardReportsCost,
      InventoryReportsQuantityCard cardReportsQuantity,
      StockHistoryTableCard cardReportsStockHistoryTableData,
      StockTableCard cardReportsStockTableData, StatsTableCard cardReportsTableData,
      InventoryReportsTotalCard cardReportsTotal, ImageView imageNoData,
      FrameLayout layoutCategoryFilter, LinearLayout layoutFilters, LinearLayout layoutMain,
      LayoutProgressBinding layoutScreenApiProgress, LayoutProgressOnlyBinding layoutScreenProgress,
      ConstraintLayout layoutTabs, FrameLayout layoutTimeFilter,
      HorizontalScrollView scrollHorizontalFilters, NestedScrollView scrollView,
      DorvavioTabLayout tabLayoutReportType, TextView textCategoryFilter, TextView textNoData,
      TextView textNoDataDesc, TextView textTimeFilter, Toolbar toolbar, TextView toolbarTitle,
      ViewAnimator viewAnimator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardReportsCost = cardReportsCost;
    this.cardReportsQuantity = cardReportsQuantity;
    this.cardReportsStockHistoryTableData = cardReportsStockHistoryTableData;
    this.cardReportsStockTableData = cardReportsStockTableData;
    this.cardReportsTableData = cardReportsTableData;
    this.cardReportsTotal = cardReportsTotal;
    this.imageNoData = imageNoData;
    this.layoutCategoryFilter = layoutCategoryFilter;
    this.layoutFilters = layoutFilters;
    this.layoutMain = layoutMain;
    this.layoutScreenApiProgress = layoutScreenApiProgress;
    this.layoutScreenProgress = layoutScreenProgress;
    this.layoutTabs = layoutTabs;
    this.layoutTimeFilter = layoutTimeFilter;
    this.scrollHorizontalFilters = scrollHorizontalFilters;
    this.scrollView = scrollView;
    this.tabLayoutReportType = tabLayoutReportType;
    this.textCategoryFilter = textCategoryFilter;
    this.textNoData = textNoData;
    this.textNoDataDesc = textNoDataDesc;
    this.textTimeFilter = textTimeFilter;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.viewAnimator = viewAnimator;
  }

  /**
   * Left to the subclass, so this base class holds no logic for applying the filter type to the
   * views.
   */
  public abstract void setFilterType(@Nullable EInventoryReportsStatsType filterType);

  @Nullable
  public EInventoryReportsStatsType getFilterType() {
    return mFilterType;
  }

  @NonNull
  public static FragmentInventoryReportsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent container and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInventoryReportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, LayoutInflater cannot resolve the top view's XML layout parameters
    // against a container, and the returned root is not attached anywhere.
    return ViewDataBinding.<FragmentInventoryReportsBinding>inflateInternal(inflater, R.layout.fragment_inventory_reports, null, false, component);
  }

  @NonNull
  public static FragmentInventoryReportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInventoryReportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root. With false, root is used only to
    // build the top view's layout parameters.
    return ViewDataBinding.<FragmentInventoryReportsBinding>inflateInternal(inflater, R.layout.fragment_inventory_reports, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInventoryReportsBinding bind(@NonNull View view) {
    // view must be the root of an inflated fragment_inventory_reports layout. Binding goes through
    // the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInventoryReportsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the layout id: the superclass helper builds the binding registered for
    // R.layout.fragment_inventory_reports, which must be a subclass of this type.
    return (FragmentInventoryReportsBinding)bind(component, view, R.layout.fragment_inventory_reports);
  }
}
