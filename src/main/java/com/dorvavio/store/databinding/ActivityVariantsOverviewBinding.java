/*
 * Typed holder for the three views of the activity_variants_overview layout: a toolbar, its title
 * text and a VariantsTableCard, each a final field set once by the protected constructor. The
 * inflate overloads build the layout from R.layout.activity_variants_overview, and the bind
 * overloads wrap an existing root. The forms without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated forms, which call ViewDataBinding
 * directly.
 */
package com.dorvavio.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvavio.store.R;
import com.talvilin.views.VariantsTableCard;

public abstract class ActivityVariantsOverviewBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final VariantsTableCard variantsTableCard;

  /**
   * A subclass passes the three views in this order, after the component, the root and the
   * observed-field count.
   */
  protected ActivityVariantsOverviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Toolbar toolbar, TextView toolbarTitle,
      VariantsTableCard variantsTableCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.variantsTableCard = variantsTableCard;
  }

  /**
   * When attachToRoot is false, root only provides layout parameters for the inflated root view,
   * and the caller attaches it.
   */
  @NonNull
  public static ActivityVariantsOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVariantsOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVariantsOverviewBinding>inflateInternal(inflater, R.layout.activity_variants_overview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVariantsOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the new root is not attached and gets no layout parameters
   * from a parent.
   */
  @NonNull
  @Deprecated
  public static ActivityVariantsOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVariantsOverviewBinding>inflateInternal(inflater, R.layout.activity_variants_overview, null, false, component);
  }

  @NonNull
  public static ActivityVariantsOverviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated activity_variants_overview layout; the result is cast
   * from ViewDataBinding's base return type.
   */
  @NonNull
  @Deprecated
  public static ActivityVariantsOverviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityVariantsOverviewBinding)bind(component, view, R.layout.activity_variants_overview);
  }
}
