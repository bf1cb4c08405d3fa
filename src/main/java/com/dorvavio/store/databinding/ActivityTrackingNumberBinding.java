/*
 * Typed holder for the views of the activity_tracking_number layout. Each public field is one
 * view, assigned once in the constructor and never changed. The static inflate methods build the
 * views from R.layout.activity_tracking_number, and the bind methods attach to a root that is
 * already inflated. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one, and those call
 * ViewDataBinding's helpers directly.
 */
package com.dorvavio.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvavio.store.R;

/**
 * Instances come from the inflate or bind methods, not from direct construction, because the
 * constructor is protected.
 */
public abstract class ActivityTrackingNumberBinding extends ViewDataBinding {
  /**
   * Every field is annotated non-null, so the layout is expected to contain a view for each one;
   * the values come straight from the constructor.
   */
  @NonNull
  public final EditText editTrackingNumber;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final AppCompatImageView imageDeleteTrackingNumber;

  @NonNull
  public final AppCompatImageView imageScanBarcode;

  @NonNull
  public final AppCompatImageView imageScanBarcodeArrow;

  @NonNull
  public final AppCompatImageView imageTrackingStatusArrow;

  @NonNull
  public final RelativeLayout layoutScanBarcode;

  @NonNull
  public final RelativeLayout layoutTrackingNumber;

  @NonNull
  public final RelativeLayout layoutTrackingStatus;

  @NonNull
  public final TextView textNote;

  @NonNull
  public final TextView textScanBarcodeLabel;

  @NonNull
  public final TextView textToolbarTitle;

  @NonNull
  public final TextView textTrackingNumberLabel;

  @NonNull
  public final TextView textTrackingStatusLabel;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The parameters arrive in a fixed order that a subclass must follow when it passes views by
   * position; _localFieldCount tells ViewDataBinding how many observable fields to track.
   */
  protected ActivityTrackingNumberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editTrackingNumber, FrameLayout fragmentContainer,
      AppCompatImageView imageDeleteTrackingNumber, AppCompatImageView imageScanBarcode,
      AppCompatImageView imageScanBarcodeArrow, AppCompatImageView imageTrackingStatusArrow,
      RelativeLayout layoutScanBarcode, RelativeLayout layoutTrackingNumber,
      RelativeLayout layoutTrackingStatus, TextView textNote, TextView textScanBarcodeLabel,
      TextView textToolbarTitle, TextView textTrackingNumberLabel, TextView textTrackingStatusLabel,
      Toolbar toolbar) {
    // The superclass call must come first in Java, and because the fields are final, each is
    // assigned exactly once below.
    super(_bindingComponent, _root, _localFieldCount);
    this.editTrackingNumber = editTrackingNumber;
    this.fragmentContainer = fragmentContainer;
    this.imageDeleteTrackingNumber = imageDeleteTrackingNumber;
    this.imageScanBarcode = imageScanBarcode;
    this.imageScanBarcodeArrow = imageScanBarcodeArrow;
    this.imageTrackingStatusArrow = imageTrackingStatusArrow;
    this.layoutScanBarcode = layoutScanBarcode;
    this.layoutTrackingNumber = layoutTrackingNumber;
    this.layoutTrackingStatus = layoutTrackingStatus;
    this.textNote = textNote;
    this.textScanBarcodeLabel = textScanBarcodeLabel;
    this.textToolbarTitle = textToolbarTitle;
    this.textTrackingNumberLabel = textTrackingNumberLabel;
    this.textTrackingStatusLabel = textTrackingStatusLabel;
    this.toolbar = toolbar;
  }

  /**
   * Inflates under root. When attachToRoot is false, root only supplies layout parameters, and the
   * caller adds the returned binding's root view itself.
   */
  @NonNull
  public static ActivityTrackingNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form that takes the binding component as a plain Object and passes it, along with
   * the layout id and arguments, straight to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static ActivityTrackingNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTrackingNumberBinding>inflateInternal(inflater, R.layout.activity_tracking_number, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view is not attached anywhere and gets no layout
   * parameters from a container.
   */
  @NonNull
  public static ActivityTrackingNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTrackingNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach flag match the parentless overload above.
    return ViewDataBinding.<ActivityTrackingNumberBinding>inflateInternal(inflater, R.layout.activity_tracking_number, null, false, component);
  }

  /**
   * The view must be the root view of an inflated activity_tracking_number layout.
   */
  @NonNull
  public static ActivityTrackingNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTrackingNumberBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the base type; the layout id selects
    // which binding is produced.
    return (ActivityTrackingNumberBinding)bind(component, view, R.layout.activity_tracking_number);
  }
}
