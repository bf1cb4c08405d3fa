/*
 * Typed holder for the bottom_sheet_inventory_scanner layout. It holds two RelativeLayouts, a
 * RecyclerView, a title TextView, a separator View, and the nested LayoutProgressBinding for the
 * progress-bar layout it contains. The protected constructor stores each reference once in a final
 * field. inflate builds the views from R.layout.bottom_sheet_inventory_scanner and bind wraps an
 * existing root, with the component-free overloads passing DataBindingUtil.getDefaultComponent()
 * to the deprecated overloads.
 */
package com.dorvavio.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvavio.store.R;
import com.talvilin.databinding.LayoutProgressBinding;

public abstract class BottomSheetInventoryScannerBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout layout;

  /**
   * Unlike the other fields, this is a binding for the nested progress layout, not a View, so that
   * layout's views are reached through it.
   */
  @NonNull
  public final LayoutProgressBinding layoutProgressBar;

  @NonNull
  public final RelativeLayout layoutToolbar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textToolbarTitle;

  /**
   * Declared as a plain View, so any widget-specific method needs a cast.
   */
  @NonNull
  public final View viewSeparator;

  /**
   * The parameter order fixes how a subclass must pass the references, with the nested binding
   * second.
   */
  protected BottomSheetInventoryScannerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout layout, LayoutProgressBinding layoutProgressBar,
      RelativeLayout layoutToolbar, RecyclerView recyclerView, TextView textToolbarTitle,
      View viewSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
    this.layoutProgressBar = layoutProgressBar;
    this.layoutToolbar = layoutToolbar;
    this.recyclerView = recyclerView;
    this.textToolbarTitle = textToolbarTitle;
    this.viewSeparator = viewSeparator;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters, and the caller attaches the
   * returned root view.
   */
  @NonNull
  public static BottomSheetInventoryScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetInventoryScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetInventoryScannerBinding>inflateInternal(inflater, R.layout.bottom_sheet_inventory_scanner, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetInventoryScannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes null and false, so the inflated root has no parent and is not attached.
   */
  @NonNull
  @Deprecated
  public static BottomSheetInventoryScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetInventoryScannerBinding>inflateInternal(inflater, R.layout.bottom_sheet_inventory_scanner, null, false, component);
  }

  @NonNull
  public static BottomSheetInventoryScannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated bottom_sheet_inventory_scanner layout; the cast
   * narrows ViewDataBinding's base return type.
   */
  @NonNull
  @Deprecated
  public static BottomSheetInventoryScannerBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (BottomSheetInventoryScannerBinding)bind(component, view, R.layout.bottom_sheet_inventory_scanner);
  }
}
