/*
 * Binds the fragment_tag_management layout without data binding. The layout's root is a
 * FrameLayout holding a ComposeView with id content. inflate creates the view tree, and bind
 * checks that the ComposeView is present: it returns a binding holding both references, or throws
 * when the child is missing.
 */
package com.dorvavio.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvavio.store.R;

public final class FragmentTagManagementBinding implements ViewBinding {
    @NonNull
    public final ComposeView content;
    @NonNull
    private final FrameLayout rootView;

    private FragmentTagManagementBinding(@NonNull FrameLayout rootView,
            @NonNull ComposeView content) {
        this.rootView = rootView;
        this.content = content;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTagManagementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTagManagementBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false even when attaching, because LayoutInflater.inflate
        // with attach set to true returns the parent rather than the new root, and bind would then
        // receive the parent. The parent is still used to build the root's layout params. When
        // attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.fragment_tag_management, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTagManagementBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block to the error below.
        int id;
        missingId: {
            id = R.id.content;
            ComposeView content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            // The cast requires the layout root to be a FrameLayout; any other root type fails
            // with ClassCastException.
            return new FragmentTagManagementBinding((FrameLayout) rootView, content);
        }
        // The message uses the full resource name, e.g. com.dorvavio.store:id/content, so the
        // missing view can be found in the layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
