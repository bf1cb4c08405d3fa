/*
 * Holds the settings button inflated from layout_settings_item. The ImageView is the whole layout,
 * so the binding keeps only its root, and both inflate overloads end in bind.
 */
package com.talvilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talvilin.R;

/**
 * View reference for layout_settings_item, the settings button that list screens include. The
 * layout is the button alone.
 */
public final class LayoutSettingsItemBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private LayoutSettingsItemBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSettingsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSettingsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the parent only supplies layout params; the view is
    // added by hand below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_settings_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSettingsItemBinding bind(@NonNull View rootView) {
    // Throws ClassCastException when the root is not an ImageView.
    return new LayoutSettingsItemBinding((ImageView) rootView);
  }
}
