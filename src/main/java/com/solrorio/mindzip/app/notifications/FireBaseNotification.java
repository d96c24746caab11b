/*
 * Keeps the Firebase registration token current: on each refresh it stores and logs the new token,
 * subscribes the device to the "TOPIC" topic and hands the token to Intercom so Intercom pushes
 * can reach this device.
 */
package com.solrorio.mindzip.app.notifications;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;
import com.google.firebase.messaging.FirebaseMessaging;
import com.solrorio.mindzip.app.io.helper.Utils;

import io.intercom.android.sdk.push.IntercomPushClient;

public class FireBaseNotification extends FirebaseInstanceIdService {
    private static final String TOPIC = "TOPIC";

    @Override
    public void onTokenRefresh() {
        String token = FirebaseInstanceId.getInstance().getToken();
        Utils.saveNotificationToken(token);
        Utils.LOG_EVENT("NOTIFICATION", token);
        FirebaseMessaging.getInstance().subscribeToTopic(TOPIC);
        // The token is stored and logged even when null, but only a non-null token is sent to
        // Intercom.
        if (token != null) {
            new IntercomPushClient().sendTokenToIntercom(getApplication(), token);
        }
    }
}
