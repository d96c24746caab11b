// Stand-in for the Intercom SDK's IntercomPushClient (io.intercom.android:intercom-sdk), a service
// that can't be had here: the push token is accepted and sent nowhere.
package io.intercom.android.sdk.push;

import android.app.Application;

public class IntercomPushClient {

    public void sendTokenToIntercom(Application application, String token) {
    }
}
