package com.talvilin.util;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.provider.Settings;
import android.view.View;

import java.util.UUID;

/**
 * Device and layout helpers.
 */
public final class Utils {

    private Utils() {
    }

    /** A screen at least 600 dp wide on its shorter side. */
    public static boolean isTablet(Context context) {
        return context.getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }

    /** List and detail side by side: a tablet held in landscape. */
    public static boolean isDualPane(Context context) {
        return isTablet(context)
                && context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    public static boolean isLayoutRTL(Context context) {
        return context.getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    /** The name the user gave the device, else its maker and model. */
    public static String getDeviceName(ContentResolver contentResolver) {
        String name = Settings.Global.getString(contentResolver, Settings.Global.DEVICE_NAME);
        return name != null ? name : Build.MANUFACTURER + " " + Build.MODEL;
    }

    /** A new id for a row the server does not know yet. */
    public static String generateServerID() {
        return UUID.randomUUID().toString();
    }
}
