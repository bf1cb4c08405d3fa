/*
 * Base binding for the order e-mail texts screen. It holds both included layouts as their own
 * bindings, set once by the subclass constructor.
 */
package com.dorvavio.store.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.talvilin.databinding.LayoutEmailTextBinding;
import com.talvilin.databinding.LayoutToolbarBinding;

/**
 * Binding for the order e-mail texts screen: the included e-mail text and toolbar layouts.
 */
public abstract class FragmentClientCommunicationDocumentsBinding extends ViewDataBinding {
  @NonNull
  public final LayoutEmailTextBinding layoutOrder;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  /**
   * Arguments come in field order, layoutOrder before toolbar, which is the reverse of their slot
   * order in the subclass.
   */
  protected FragmentClientCommunicationDocumentsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutEmailTextBinding layoutOrder, LayoutToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutOrder = layoutOrder;
    this.toolbar = toolbar;
  }
}
