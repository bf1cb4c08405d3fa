package com.talvilin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View references for layout_progress_only, the progress overlay without text that screens
 * include. The root is layoutProgress; an include's id replaces the root's id, so the root is never
 * looked up by id.
 */
public final class LayoutProgressOnlyBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View layoutProgress;

  private LayoutProgressOnlyBinding(@NonNull View rootView) {
    this.rootView = rootView;
    this.layoutProgress = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProgressOnlyBinding bind(@NonNull View rootView) {
    return new LayoutProgressOnlyBinding(rootView);
  }
}
