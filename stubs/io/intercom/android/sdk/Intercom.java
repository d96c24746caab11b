// Stand-in for the Intercom SDK (io.intercom.android:intercom-sdk), a support-chat service that
// can't be had here: initialize, registering the user and handling a push accept the calls and
// send nothing anywhere.
package io.intercom.android.sdk;

import android.app.Application;

import io.intercom.android.sdk.identity.Registration;

public class Intercom {
    private static Intercom client;

    private Intercom() {
    }

    public static synchronized void initialize(Application application, String apiKey, String appId) {
        if (client == null) client = new Intercom();
    }

    public static synchronized Intercom client() {
        if (client == null) client = new Intercom();
        return client;
    }

    public void registerIdentifiedUser(Registration registration) {
    }

    public void handlePushMessage() {
    }
}
