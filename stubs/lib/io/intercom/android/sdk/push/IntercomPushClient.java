/*
 * Stand-in for Intercom's io.intercom.android.sdk.push.IntercomPushClient (Intercom's SDK is not
 * servable here): it keeps the messaging token and the pushes it is handed, as Intercom would take
 * them over, and shows nothing itself.
 */
package io.intercom.android.sdk.push;

import android.app.Application;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class IntercomPushClient {

    /** The data key and value that mark a push as Intercom's. */
    public static final String KEY_RECEIVER = "receiver";
    public static final String RECEIVER_INTERCOM = "intercom_sdk";

    /** The last token handed over, and the pushes handled, in order. */
    public static volatile String sToken;
    public static final List<Map<String, String>> sPushes = new CopyOnWriteArrayList<>();

    public void sendTokenToIntercom(Application application, String token) {
        sToken = token;
    }

    public boolean isIntercomPush(Map<String, String> data) {
        return RECEIVER_INTERCOM.equals(data.get(KEY_RECEIVER));
    }

    public void handlePush(Application application, Map<String, String> data) {
        sPushes.add(data);
    }
}
