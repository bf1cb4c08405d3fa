package com.talvilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvilin.R;

/**
 * Binding for layout_progress_transparent, the overlay that covers a screen while it works. Its
 * views are not looked up; it is included as a data binding layout, so screens hold it as one.
 */
public abstract class LayoutProgressTransparentBinding extends ViewDataBinding {

  protected LayoutProgressTransparentBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutProgressTransparentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutProgressTransparentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutProgressTransparentBinding>inflateInternal(inflater, R.layout.layout_progress_transparent, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutProgressTransparentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutProgressTransparentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutProgressTransparentBinding>inflateInternal(inflater, R.layout.layout_progress_transparent, null, false, component);
  }

  /**
   * The view must be the root of an inflated layout_progress_transparent layout, as an include of
   * it is.
   */
  @NonNull
  public static LayoutProgressTransparentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutProgressTransparentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutProgressTransparentBinding)bind(component, view, R.layout.layout_progress_transparent);
  }
}
