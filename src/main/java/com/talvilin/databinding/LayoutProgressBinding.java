/*
 * Inflates or binds the progress layout: both inflate overloads end in bind, which takes the root
 * itself as layoutProgress and looks up its image and text children by id. A missing child aborts
 * with its resource name.
 */
package com.talvilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvilin.R;

/**
 * View references for layout_progress, the progress overlay that screens include. The root is
 * layoutProgress; an include's id replaces the root's id, so the root is never looked up by id.
 */
public final class LayoutProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutProgress;

  @NonNull
  public final ImageView layoutProgressImageDone;

  @NonNull
  public final TextView layoutProgressTextProgress;

  private LayoutProgressBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutProgress, @NonNull ImageView layoutProgressImageDone,
      @NonNull TextView layoutProgressTextProgress) {
    this.rootView = rootView;
    this.layoutProgress = layoutProgress;
    this.layoutProgressImageDone = layoutProgressImageDone;
    this.layoutProgressTextProgress = layoutProgressTextProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not applied and the view stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view by hand afterwards; with attachToParent true a
    // null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.layout_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProgressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast, not looked up, so a root that is not a LinearLayout throws
      // ClassCastException here instead of the missing-id error.
      LinearLayout layoutProgress = (LinearLayout) rootView;

      id = R.id.layout_progress_image_done;
      ImageView layoutProgressImageDone = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgressImageDone == null) {
        break missingId;
      }

      id = R.id.layout_progress_text_progress;
      TextView layoutProgressTextProgress = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgressTextProgress == null) {
        break missingId;
      }

      return new LayoutProgressBinding((LinearLayout) rootView, layoutProgress,
          layoutProgressImageDone, layoutProgressTextProgress);
    }
    // id holds the last id tried, which is the one that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
