package com.talvilin.util

import android.content.Context
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import com.talvilin.R

/**
 * The app's alert dialogs.
 */
object DialogUtil {
    /** An alert with a title, a message and one button that closes it. */
    fun showAlertInfoWithMessage(context: Context, title: String, message: String, button: String) {
        AlertDialog.Builder(context).setTitle(title).setMessage(message).setPositiveButton(button, null).show()
    }

    /** The texts of the two buttons of the unsaved-changes alert. */
    class AlertConfig(@StringRes val yes: Int, @StringRes val no: Int)

    /** Asks whether to save the changes made: [onResult] gets true for save, false for discard. */
    fun showChangesAlert(context: Context, config: AlertConfig = AlertConfig(R.string.CHANGES_ALERT_SAVE, R.string.CHANGES_ALERT_DISCARD),
                         onResult: (yesPressed: Boolean) -> Unit) {
        AlertDialog.Builder(context).setMessage(R.string.CHANGES_ALERT_MESSAGE)
            .setPositiveButton(config.yes) { _, _ -> onResult(true) }
            .setNegativeButton(config.no) { _, _ -> onResult(false) }
            .show()
    }
}
