package com.talvilin.util

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AlertDialog
import com.dorvavio.store.R
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputLayout

/**
 * Helpers for views.
 */
object ViewUtils {
    /** A long snackbar with the text, for the screen that shows the view; shown by the caller. */
    fun createSnackbar(view: View, text: String): Snackbar = Snackbar.make(view, text, Snackbar.LENGTH_LONG)

    /** The builder of the app's alert dialogs. */
    fun createAlertDialog(context: Context): AlertDialog.Builder = AlertDialog.Builder(context)

    fun hideKeyboard(activity: Activity, view: View) {
        (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(view.windowToken, 0)
    }

    /** Whether every required field holds some text. */
    fun areAllRequieredFieldsFilledIn(fields: List<TextInputLayout>): Boolean = fields.none { isEmpty(it) }

    /** Marks each empty required field as required (and clears the mark of the others), and scrolls to the first empty one. */
    fun showEmptyRequieredFields(activity: Activity, scrollView: ViewGroup, fields: List<TextInputLayout>) {
        fields.forEach { it.error = if (isEmpty(it)) activity.getString(R.string.REQUIRED_FIELD) else null }
        fields.firstOrNull { isEmpty(it) }?.let {
            val bounds = Rect()
            it.getDrawingRect(bounds)
            scrollView.offsetDescendantRectToMyCoords(it, bounds)
            scrollView.scrollTo(0, bounds.top)
        }
    }

    private fun isEmpty(field: TextInputLayout) = field.editText?.text.isNullOrBlank()
}
