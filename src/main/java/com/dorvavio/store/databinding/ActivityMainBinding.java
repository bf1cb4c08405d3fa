/*
 * Binds the activity_main layout to typed fields through plain view lookups, without data binding
 * expressions. inflate builds the view tree and passes its root to bind. bind finds each required
 * view in turn, wraps the two included progress layouts in their own bindings and returns the
 * holder. Any missing view stops the lookup and raises an exception naming that view's id.
 */
package com.dorvavio.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvavio.store.R;
import com.talvilin.databinding.LayoutProgressBinding;
import com.talvilin.databinding.LayoutProgressTransparentBinding;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutProgressTransparentBinding activityMainLayoutProgress;

  @NonNull
  public final BottomNavigationView bottomNavigationView;

  @NonNull
  public final FrameLayout layoutContainer;

  @NonNull
  public final LayoutProgressBinding layoutProgressCenter;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutProgressTransparentBinding activityMainLayoutProgress,
      @NonNull BottomNavigationView bottomNavigationView, @NonNull FrameLayout layoutContainer,
      @NonNull LayoutProgressBinding layoutProgressCenter) {
    this.rootView = rootView;
    this.activityMainLayoutProgress = activityMainLayoutProgress;
    this.bottomNavigationView = bottomNavigationView;
    this.layoutContainer = layoutContainer;
    this.layoutProgressCenter = layoutProgressCenter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the layout's own root rather than the
    // parent, which bind needs; attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported.
    int id;
    // Each break leaves this block with id still holding the lookup that failed, skipping the
    // constructor call and reaching the exception below.
    missingId: {
      id = R.id.activity_main_layout_progress;
      View activityMainLayoutProgress = ViewBindings.findChildViewById(rootView, id);
      if (activityMainLayoutProgress == null) {
        break missingId;
      }
      LayoutProgressTransparentBinding binding_activityMainLayoutProgress = LayoutProgressTransparentBinding.bind(activityMainLayoutProgress);

      id = R.id.bottom_navigation_view;
      BottomNavigationView bottomNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationView == null) {
        break missingId;
      }

      id = R.id.layout_container;
      FrameLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.layout_progress_center;
      View layoutProgressCenter = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgressCenter == null) {
        break missingId;
      }
      LayoutProgressBinding binding_layoutProgressCenter = LayoutProgressBinding.bind(layoutProgressCenter);

      // The root must be a ConstraintLayout, otherwise the cast throws ClassCastException.
      return new ActivityMainBinding((ConstraintLayout) rootView,
          binding_activityMainLayoutProgress, bottomNavigationView, layoutContainer,
          binding_layoutProgressCenter);
    }
    // getResourceName turns the numeric id into its full resource name for the message; for
    // example, a failure at layout_container reports that id's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
