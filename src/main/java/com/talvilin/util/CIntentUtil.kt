package com.talvilin.util

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.talvilin.ui.IActivityStarter
import timber.log.Timber

/**
 * Starts other apps' screens; where no app can handle the intent, nothing happens.
 */
object CIntentUtil {

    @JvmStatic
    fun openWebsiteInBrowser(context: Context, url: String) {
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: ActivityNotFoundException) {
            Timber.w(e)
        }
    }

    @JvmStatic
    fun startActivityForResultSafely(starter: IActivityStarter, intent: Intent, requestCode: Int) {
        try {
            starter.startActivityForResult(intent, requestCode)
        } catch (e: ActivityNotFoundException) {
            Timber.w(e)
        }
    }

    /** The system's screen of this app, where its permissions are granted. */
    @JvmStatic
    fun getSettingsIntent(context: Context): Intent =
        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
}
