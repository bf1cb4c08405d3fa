package com.talvilin.activity.callback;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

/**
 * Back from a fragment: to the previous fragment of the activity's back stack, or out of the
 * activity when there is none.
 */
public final class OnBackListenerActivity {

    private OnBackListenerActivity() {
    }

    public static void onBackPressed(FragmentActivity activity, Fragment parentFragment, Bundle arguments) {
        FragmentManager manager = parentFragment != null ? parentFragment.getChildFragmentManager() : activity.getSupportFragmentManager();
        if (manager.getBackStackEntryCount() > 0) {
            manager.popBackStack();
        } else {
            activity.finish();
        }
    }
}
