/*
 * Declares the stock-movement screen's binding: a toolbar with a done button, a radio group
 * choosing adjust or set, a quantity field for each choice, and rows for date, time and note. The
 * static inflate and bind methods turn the activity_scanner_movement layout or an existing view
 * into a binding, and each widget is reached through a public final field. The constructor takes
 * the views in the same alphabetical field order in which it assigns them, and any subclass must
 * pass them in that order.
 */
package com.dorvavio.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvavio.store.R;

public abstract class ActivityScannerMovementBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout activityStockMovementLayout;

  @NonNull
  public final AppCompatButton buttonDone;

  @NonNull
  public final EditText editAdjustQuantity;

  @NonNull
  public final EditText editNote;

  @NonNull
  public final EditText editSetQuantity;

  @NonNull
  public final LinearLayout layoutAdjustQuantity;

  @NonNull
  public final LinearLayout layoutDate;

  @NonNull
  public final LinearLayout layoutNote;

  @NonNull
  public final LinearLayout layoutSetQuantity;

  @NonNull
  public final LinearLayout layoutTime;

  @NonNull
  public final RadioButton radioButtonAdjust;

  @NonNull
  public final RadioButton radioButtonSet;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextView textAdjustQuantityLabel;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textSetQuantityLabel;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView textToolbarTitle;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Parameters follow field names alphabetically. Two arguments of the same type, such as the
   * three EditTexts or five LinearLayouts, can be swapped and still compile, so an order slip
   * wires a field to the wrong view without any error.
   */
  protected ActivityScannerMovementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout activityStockMovementLayout, AppCompatButton buttonDone,
      EditText editAdjustQuantity, EditText editNote, EditText editSetQuantity,
      LinearLayout layoutAdjustQuantity, LinearLayout layoutDate, LinearLayout layoutNote,
      LinearLayout layoutSetQuantity, LinearLayout layoutTime, RadioButton radioButtonAdjust,
      RadioButton radioButtonSet, RadioGroup radioGroup, TextView textAdjustQuantityLabel,
      TextView textDate, TextView textSetQuantityLabel, TextView textTime, TextView textToolbarTitle,
      Toolbar toolbar) {
    // The superclass must receive the component, root and count of observable fields before the
    // view fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.activityStockMovementLayout = activityStockMovementLayout;
    this.buttonDone = buttonDone;
    this.editAdjustQuantity = editAdjustQuantity;
    this.editNote = editNote;
    this.editSetQuantity = editSetQuantity;
    this.layoutAdjustQuantity = layoutAdjustQuantity;
    this.layoutDate = layoutDate;
    this.layoutNote = layoutNote;
    this.layoutSetQuantity = layoutSetQuantity;
    this.layoutTime = layoutTime;
    this.radioButtonAdjust = radioButtonAdjust;
    this.radioButtonSet = radioButtonSet;
    this.radioGroup = radioGroup;
    this.textAdjustQuantityLabel = textAdjustQuantityLabel;
    this.textDate = textDate;
    this.textSetQuantityLabel = textSetQuantityLabel;
    this.textTime = textTime;
    this.textToolbarTitle = textToolbarTitle;
    this.toolbar = toolbar;
  }

  /**
   * Uses the default binding component and delegates to the four-argument overload. When
   * attachToRoot is true, the inflated layout is added to root.
   */
  @NonNull
  public static ActivityScannerMovementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated
   */
  @NonNull
  @Deprecated
  public static ActivityScannerMovementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_scanner_movement through the data binding library, which creates the
    // matching binding and returns it with all view fields already filled.
    return ViewDataBinding.<ActivityScannerMovementBinding>inflateInternal(inflater, R.layout.activity_scanner_movement, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the new root view must be added to a
   * container by the caller.
   */
  @NonNull
  public static ActivityScannerMovementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated
   */
  @NonNull
  @Deprecated
  public static ActivityScannerMovementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent means the root's layout parameters are not resolved against any
    // container at inflation time.
    return ViewDataBinding.<ActivityScannerMovementBinding>inflateInternal(inflater, R.layout.activity_scanner_movement, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of creating one; it uses the default binding
   * component.
   */
  @NonNull
  public static ActivityScannerMovementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated
   */
  @Deprecated
  public static ActivityScannerMovementBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library's bind checks the view against activity_scanner_movement before the result is
    // cast to this type.
    return (ActivityScannerMovementBinding)bind(component, view, R.layout.activity_scanner_movement);
  }
}
