package com.talvilin.util

import android.view.View
import com.google.android.material.snackbar.Snackbar

/**
 * Helpers for views.
 */
object ViewUtils {
    /** A long snackbar with the text, for the screen that shows the view; shown by the caller. */
    fun createSnackbar(view: View, text: String): Snackbar = Snackbar.make(view, text, Snackbar.LENGTH_LONG)
}
