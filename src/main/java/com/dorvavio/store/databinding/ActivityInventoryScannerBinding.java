/*
 * Holds typed references to the views of the activity_inventory_scanner layout and offers the
 * static entry points that create them. Each inflate overload inflates that layout through
 * ViewDataBinding, and each bind overload wraps a view that is already inflated. The overloads
 * without a component pass DataBindingUtil's default component on to the overloads that take one.
 * The resulting binding object fills these final fields through the protected constructor.
 */
package com.dorvavio.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvavio.store.R;
import com.talvilin.databinding.LayoutProgressBinding;

public abstract class ActivityInventoryScannerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * An included layout, exposed as its own binding rather than as a bare view.
   */
  @NonNull
  public final LayoutProgressBinding layoutProgressBar;

  @NonNull
  public final ConstraintLayout layoutScannedItems;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textToolbarTitle;

  @NonNull
  public final View viewSeparator;

  /**
   * _localFieldCount is how many observable fields the subclass tracks; the view arguments are
   * stored exactly as given.
   */
  protected ActivityInventoryScannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragmentContainer, LayoutProgressBinding layoutProgressBar,
      ConstraintLayout layoutScannedItems, RecyclerView recyclerView, TextView textToolbarTitle,
      View viewSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.layoutProgressBar = layoutProgressBar;
    this.layoutScannedItems = layoutScannedItems;
    this.recyclerView = recyclerView;
    this.textToolbarTitle = textToolbarTitle;
    this.viewSeparator = viewSeparator;
  }

  @NonNull
  public static ActivityInventoryScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's current default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent instance as a plain Object.
   */
  @NonNull
  @Deprecated
  public static ActivityInventoryScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells the binding machinery which binding to build; attachToRoot decides
    // whether the inflated tree is added to root.
    return ViewDataBinding.<ActivityInventoryScannerBinding>inflateInternal(inflater, R.layout.activity_inventory_scanner, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInventoryScannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent instance as a plain Object.
   */
  @NonNull
  @Deprecated
  public static ActivityInventoryScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the tree comes back detached and without parent layout params,
    // so the caller must attach it.
    return ViewDataBinding.<ActivityInventoryScannerBinding>inflateInternal(inflater, R.layout.activity_inventory_scanner, null, false, component);
  }

  @NonNull
  public static ActivityInventoryScannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent instance as a plain Object.
   */
  @NonNull
  @Deprecated
  public static ActivityInventoryScannerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the result of the inherited bind lookup for this layout id.
    return (ActivityInventoryScannerBinding)bind(component, view, R.layout.activity_inventory_scanner);
  }
}
