/*
 * Holds the notify-client sheet's views as final fields. They are set once by the constructor,
 * which a concrete binding subclass calls with views found in the inflated layout.
 */
package com.dorvavio.store.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.talvilin.databinding.LayoutProgressBinding;

/**
 * Binding for the notify-client bottom sheet: the status text, the notify and skip buttons, a
 * close text button and an included progress layout.
 */
public abstract class BottomSheetNotifyClientBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonNotifyClient;

  @NonNull
  public final Button buttonSkipNotification;

  /**
   * Typed as a binding rather than a view, so the included layout's own child views are reached
   * through it.
   */
  @NonNull
  public final LayoutProgressBinding layoutProgressBar;

  @NonNull
  public final TextView textButtonClose;

  @NonNull
  public final TextView textState;

  /**
   * _localFieldCount is the number of observed fields passed on to ViewDataBinding. The included
   * progress layout arrives already wrapped in its own binding.
   */
  protected BottomSheetNotifyClientBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button buttonNotifyClient, Button buttonSkipNotification,
      LayoutProgressBinding layoutProgressBar, TextView textButtonClose, TextView textState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonNotifyClient = buttonNotifyClient;
    this.buttonSkipNotification = buttonSkipNotification;
    this.layoutProgressBar = layoutProgressBar;
    this.textButtonClose = textButtonClose;
    this.textState = textState;
  }
}
