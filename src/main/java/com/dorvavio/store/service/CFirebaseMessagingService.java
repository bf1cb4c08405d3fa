/*
 * Receives Firebase Cloud Messaging callbacks and does two jobs. On a token refresh it stores the
 * token, schedules a registration worker and forwards the token to Intercom. On an incoming
 * message it hands Intercom payloads to the Intercom client. Any other data message that carries a
 * target link and a message id becomes a local notification. The link is split into a type and a
 * server id, placed in a PendingIntent that opens ActivityMain, and shown by sendNotification.
 */
package com.dorvavio.store.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

import com.dorvavio.store.R;
import com.dorvavio.store.activity.ActivityMain;
import com.dorvavio.store.service.push.worker.CWorkerRegisterMessaging;
import com.talvilin.activity.AActivityDefault;
import com.talvilin.service.push.CIntentManager;
import com.talvilin.util.SharedPreferencesUtil;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import io.intercom.android.sdk.Injector;
import io.intercom.android.sdk.push.IntercomPushClient;

import java.util.Map;

public class CFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = CFirebaseMessagingService.class.getSimpleName();

    /**
     * The same Intercom client sends refreshed tokens and also recognises and handles Intercom
     * payloads in onMessageReceived.
     */
    private final IntercomPushClient intercomPushClient = new IntercomPushClient();

    /**
     * Called when the FCM token is updated. Stores the token, schedules its registration
     * and passes it to Intercom.
     */
    @Override
    public void onNewToken(@NonNull String token) {
        Log.d(TAG, "FCM Refreshed token: " + token);
        // The token is written to preferences before the registration job is queued, so it is
        // already stored when the job is scheduled.
        SharedPreferencesUtil.savePushToken(this, token);
        CWorkerRegisterMessaging.schedule();

        // Intercom push
        intercomPushClient.sendTokenToIntercom(getApplication(), token);
    }

    /**
     * Called when message is received.
     *
     * @param remoteMessage Object representing the message received from Firebase Cloud Messaging.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Log.d(TAG, "FCM From: " + remoteMessage.getFrom());

        // Check if message contains a data payload.
        Map<String, String> data = remoteMessage.getData();

        Log.d(TAG, "FCM Message data payload: " + data);
        if (data != null) {
            // Intercom push
            if (intercomPushClient.isIntercomPush(data)) {
                try {
                    // A failure to set up Intercom's channels is only logged, so the push is still
                    // passed to handlePush below.
                    Injector.get().getSystemNotificationManager().setUpNotificationChannelsIfSupported(this);
                } catch (Exception e) {
                    Log.d(TAG, "Cannot create notification channels");
                }

                intercomPushClient.handlePush(getApplication(), data);
            } else {
                // "link_url" takes precedence, and "uri" is read only when "link_url" is absent;
                // with neither key no notification is shown.
                String uri = data.get("link_url");
                if (uri == null) {
                    uri = data.get("uri");
                }
                String serverId = null;
                if (uri != null) {
                    // With more than two segments, the first two form the type and the third is
                    // the server id, so "a/b/42" gives uri "a/b" and serverId "42". Any fourth or
                    // later segment is dropped. With two or fewer segments the uri is kept whole
                    // and serverId stays null.
                    final String[] items = uri.split("/");
                    if (items.length > 2) {
                        uri = items[0] + "/" + items[1];
                        serverId = items[2];
                    }

                    // A notification is built only when the message has an id, because that id's
                    // hash becomes the notification id.
                    if (remoteMessage.getMessageId() != null) {
                        String title = "";
                        // The notification payload's title wins over the data "title" key; if
                        // neither is present the title stays empty and sendNotification
                        // substitutes the app name.
                        if (remoteMessage.getNotification() != null && remoteMessage.getNotification().getTitle() != null) {
                            title = remoteMessage.getNotification().getTitle();
                        } else if (data.get("title") != null) {
                            title = data.get("title");
                        }

                        String body = "";
                        // The body uses the same precedence as the title, falling back to an empty
                        // string.
                        if (remoteMessage.getNotification() != null && remoteMessage.getNotification().getBody() != null) {
                            body = remoteMessage.getNotification().getBody();
                        } else if (data.get("body") != null) {
                            body = data.get("body");
                        }

                        // Equal message ids hash to the same int, so a repeated message replaces
                        // its earlier notification instead of adding a new one.
                        sendNotification(remoteMessage.getMessageId().hashCode(), title, body, getPendingIntent(uri, serverId));
                    }
                }
            }
        }
    }

    private PendingIntent getPendingIntent(final String uri, final String id) {
        final Intent i = new Intent(this, ActivityMain.class);
        // The current time in the action makes each intent distinct. Without it, intents with
        // request code 1 would match, and FLAG_UPDATE_CURRENT would overwrite the extras of
        // notifications already shown. A null id is joined as the text "null".
        String action = TextUtils.join("_", new String[]{uri, id, Long.toString(System.currentTimeMillis())});
        i.setAction(action);
        // If ActivityMain is already on top, it receives the intent through onNewIntent instead of
        // starting a second instance.
        i.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        i.putExtra(CIntentManager.KEY_TYPE, uri);
        i.putExtra(CIntentManager.KEY_SERVER_ID, id);
        i.putExtra(AActivityDefault.KEY_IS_PUSH, true);
        return PendingIntent.getActivity(this, 1, i, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    /**
     * Create and show a simple notification containing the received FCM message.
     *
     * @param messageBody FCM message body received.
     */
    private void sendNotification(final int messageId, final String title, final String messageBody, final PendingIntent pendingIntent) {
        final String channelId = getString(R.string.default_notification_channel_id);
        final Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        // A null or empty title falls back to the fixed app name.
        final String notificationTitle = TextUtils.isEmpty(title) ? "Dorvavio Store" : title;
        NotificationCompat.Builder notificationBuilder;
        notificationBuilder = new NotificationCompat.Builder(this, channelId)
                .setSmallIcon(R.drawable.ic_notification_small_icon)
                .setColor(getColor(R.color.color_blue_600))
                .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.drawable.ic_notification_large_icon))
                .setContentTitle(notificationTitle)
                .setContentText(messageBody)
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setContentIntent(pendingIntent)
        ;

        final NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(channelId,
                    "Dorvavio Store",
                    NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(channel);
        }

        notificationManager.notify(messageId, notificationBuilder.build());
    }
}
