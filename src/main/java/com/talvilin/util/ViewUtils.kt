package com.talvilin.util

import android.content.Context
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.google.android.material.snackbar.Snackbar

/**
 * Helpers for views.
 */
object ViewUtils {
    /** A long snackbar with the text, for the screen that shows the view; shown by the caller. */
    fun createSnackbar(view: View, text: String): Snackbar = Snackbar.make(view, text, Snackbar.LENGTH_LONG)

    /** The builder of the app's alert dialogs. */
    fun createAlertDialog(context: Context): AlertDialog.Builder = AlertDialog.Builder(context)
}
