package com.talvilin.util

import android.content.Context
import android.content.DialogInterface
import android.graphics.Typeface
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.talvilin.R
import com.talvilin.ui.IActivityStarter

/**
 * The app's alert dialogs.
 */
object DialogUtil {
    /** The font of a dialog's buttons. */
    class StyleConfig(val buttonBoldFont: Typeface)

    /** The text colour of a dialog's button. */
    class ColorConfig(@ColorRes val color: Int)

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

    /**
     * An alert with two buttons: onResult gets true when the negation button is tapped (e.g. "Keep
     * editing") and false for the affirmation button (e.g. "Discard"); closing it otherwise calls
     * nothing. The colours are those of the negation (first) and the affirmation (second) button.
     */
    fun showAlertWithMessage(
        activityStarter: IActivityStarter,
        title: String,
        message: String,
        negationBtn: String,
        affirmationBtn: String,
        firstColor: ColorConfig? = null,
        secondColor: ColorConfig? = null,
        style: StyleConfig? = null,
        onResult: (Boolean) -> Unit
    ) {
        val context = activityStarter.requireContext()
        val dialog = AlertDialog.Builder(context).setTitle(title).setMessage(message)
            .setNegativeButton(negationBtn) { _, _ -> onResult(true) }
            .setPositiveButton(affirmationBtn) { _, _ -> onResult(false) }
            .show()
        for ((button, color) in listOf(DialogInterface.BUTTON_NEGATIVE to firstColor, DialogInterface.BUTTON_POSITIVE to secondColor)) {
            color?.let { dialog.getButton(button).setTextColor(ContextCompat.getColor(context, it.color)) }
            style?.let { dialog.getButton(button).typeface = it.buttonBoldFont }
        }
    }
}
