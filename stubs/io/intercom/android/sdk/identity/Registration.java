// Stand-in for the Intercom SDK's Registration (io.intercom.android:intercom-sdk), a service that
// can't be had here: the user id to register with.
package io.intercom.android.sdk.identity;

public class Registration {
    private String userId;

    private Registration() {
    }

    public static Registration create() {
        return new Registration();
    }

    public Registration withUserId(String userId) {
        this.userId = userId;
        return this;
    }
}
