package com.talvilin.util

import android.content.Context
import androidx.appcompat.app.AlertDialog

/**
 * The app's alert dialogs.
 */
object DialogUtil {
    /** An alert with a title, a message and one button that closes it. */
    fun showAlertInfoWithMessage(context: Context, title: String, message: String, button: String) {
        AlertDialog.Builder(context).setTitle(title).setMessage(message).setPositiveButton(button, null).show()
    }
}
