/*
 * Declares typed fields for the views of the scanner-items screen, along with static factories
 * that create or attach a binding for the activity_scanner_items layout. A concrete subclass
 * supplies the views through the protected constructor. Because the fields are final, each
 * reference is fixed for the binding's lifetime. The inflate overloads build a new view tree,
 * while bind wraps a view that already exists.
 */
package com.dorvavio.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvavio.store.R;
import com.talvilin.databinding.LayoutProgressBinding;

public abstract class ActivityScannerItemsBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatEditText itemListEditSearch;

  @NonNull
  public final AppCompatImageView itemListImageEraseSearch;

  @NonNull
  public final ImageView itemListImageItem;

  @NonNull
  public final RelativeLayout itemListLayoutNoData;

  /**
   * This field holds a nested binding for the included progress layout, not a View. Its own views
   * are reached through it.
   */
  @NonNull
  public final LayoutProgressBinding itemListLayoutProgress;

  @NonNull
  public final RelativeLayout itemListLayoutSearchbar;

  @NonNull
  public final TextView itemListTextNoItems;

  @NonNull
  public final TextView itemListTextNoItemsDesc;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final ViewAnimator viewAnimator;

  /**
   * Passes the binding component, root and local field count to ViewDataBinding, then stores each
   * view exactly as it was given.
   */
  protected ActivityScannerItemsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText itemListEditSearch, AppCompatImageView itemListImageEraseSearch,
      ImageView itemListImageItem, RelativeLayout itemListLayoutNoData,
      LayoutProgressBinding itemListLayoutProgress, RelativeLayout itemListLayoutSearchbar,
      TextView itemListTextNoItems, TextView itemListTextNoItemsDesc, RecyclerView recyclerView,
      Toolbar toolbar, TextView toolbarTitle, ViewAnimator viewAnimator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemListEditSearch = itemListEditSearch;
    this.itemListImageEraseSearch = itemListImageEraseSearch;
    this.itemListImageItem = itemListImageItem;
    this.itemListLayoutNoData = itemListLayoutNoData;
    this.itemListLayoutProgress = itemListLayoutProgress;
    this.itemListLayoutSearchbar = itemListLayoutSearchbar;
    this.itemListTextNoItems = itemListTextNoItems;
    this.itemListTextNoItemsDesc = itemListTextNoItemsDesc;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.viewAnimator = viewAnimator;
  }

  @NonNull
  public static ActivityScannerItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component set on
    // DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScannerItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Every inflate path ends here with the fixed activity_scanner_items layout id. The result
    // comes back already typed as this binding.
    return ViewDataBinding.<ActivityScannerItemsBinding>inflateInternal(inflater, R.layout.activity_scanner_items, null, false, component);
  }

  @NonNull
  public static ActivityScannerItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached only when attachToParent is true. parent may be null, just as in the
    // one-argument form.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScannerItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityScannerItemsBinding>inflateInternal(inflater, R.layout.activity_scanner_items, parent, attachToParent, component);
  }

  /**
   * Wraps an existing view instead of inflating one, using the default component.
   */
  public static ActivityScannerItemsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScannerItemsBinding bind(@NonNull View view, @Nullable Object component) {
    // The activity_scanner_items layout id tells the lookup which binding to create for the view.
    // The result is then cast to this type.
    return (ActivityScannerItemsBinding)bind(component, view, R.layout.activity_scanner_items);
  }
}
