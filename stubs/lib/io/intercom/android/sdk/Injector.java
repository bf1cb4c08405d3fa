/*
 * Stand-in for Intercom's io.intercom.android.sdk.Injector (Intercom's SDK is not servable here):
 * only the path to its notification channels, which the app sets up before an Intercom push.
 */
package io.intercom.android.sdk;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

public class Injector {

    private static final Injector INSTANCE = new Injector();
    private final SystemNotificationManager mSystemNotificationManager = new SystemNotificationManager();

    public static Injector get() {
        return INSTANCE;
    }

    public SystemNotificationManager getSystemNotificationManager() {
        return mSystemNotificationManager;
    }

    public static class SystemNotificationManager {

        /** Intercom's messages channel, on Android 8 and later. */
        public void setUpNotificationChannelsIfSupported(Context context) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.getSystemService(NotificationManager.class).createNotificationChannel(
                        new NotificationChannel("intercom_messages", "Messages", NotificationManager.IMPORTANCE_DEFAULT));
            }
        }
    }
}
