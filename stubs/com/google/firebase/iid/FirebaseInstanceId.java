// Stand-in for Firebase's FirebaseInstanceId (com.google.firebase:firebase-iid), a push service that
// can't be had here: the push token is made locally, once per process, and registered nowhere.
package com.google.firebase.iid;

import java.util.UUID;

public class FirebaseInstanceId {
    private static FirebaseInstanceId instance;

    private final String token = "stand-in-push-token-" + UUID.randomUUID();

    private FirebaseInstanceId() {
    }

    public static synchronized FirebaseInstanceId getInstance() {
        if (instance == null) instance = new FirebaseInstanceId();
        return instance;
    }

    public String getToken() {
        return token;
    }
}
