/*
 * Binds an already inflated e-mail text layout: bind finds the message, subject and title views by
 * id under the given root and builds the binding only when all three are found, casting the root
 * to LinearLayout. The first child found missing stops the lookups, and bind fails with that
 * child's resource name.
 */
package com.talvilin.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvilin.R;

/**
 * View references for layout_email_text: the title, subject and body of an e-mail text.
 */
public final class LayoutEmailTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText layoutEmailEditMessage;

  @NonNull
  public final EditText layoutEmailEditSubject;

  @NonNull
  public final TextView layoutEmailTextTitle;

  private LayoutEmailTextBinding(@NonNull LinearLayout rootView,
      @NonNull EditText layoutEmailEditMessage, @NonNull EditText layoutEmailEditSubject,
      @NonNull TextView layoutEmailTextTitle) {
    this.rootView = rootView;
    this.layoutEmailEditMessage = layoutEmailEditMessage;
    this.layoutEmailEditSubject = layoutEmailEditSubject;
    this.layoutEmailTextTitle = layoutEmailTextTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmailTextBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump past the constructor call; id then still
    // holds the id that was not found, e.g. the subject's when only the message was found.
    missingId: {
      id = R.id.layout_email_edit_message;
      EditText layoutEmailEditMessage = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmailEditMessage == null) {
        break missingId;
      }

      id = R.id.layout_email_edit_subject;
      EditText layoutEmailEditSubject = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmailEditSubject == null) {
        break missingId;
      }

      id = R.id.layout_email_text_title;
      TextView layoutEmailTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmailTextTitle == null) {
        break missingId;
      }

      return new LayoutEmailTextBinding((LinearLayout) rootView, layoutEmailEditMessage,
          layoutEmailEditSubject, layoutEmailTextTitle);
    }
    // Throws instead of returning null, so a caller never receives a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
