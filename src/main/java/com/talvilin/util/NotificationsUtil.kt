/*
 * Asks an activity for the notification permission only on Android 13 and later, and only while it
 * is not yet granted. The user's answer comes back to that activity's permission result callback
 * under request code 1015.
 */
package com.talvilin.util

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

object NotificationsUtil {

    private const val REQUEST_CODE_NOTIFICATIONS = 1015

    /**
     * Asks for the permission to post notifications (Android 13 and later) unless it is granted.
     */
    @JvmStatic
    fun askForPermissions(activity: Activity) {
        // POST_NOTIFICATIONS exists only from API 33 (TIRAMISU), so older devices are never asked.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            ContextCompat.checkSelfPermission(activity, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.POST_NOTIFICATIONS), REQUEST_CODE_NOTIFICATIONS)
        }
    }
}
