// Stand-in for Firebase's FirebaseInstanceIdService (com.google.firebase:firebase-iid), a push
// service that can't be had here: the service the app extends to hear of a new push token; nothing
// refreshes tokens here, so onTokenRefresh runs only when called (for example by a test).
package com.google.firebase.iid;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseInstanceIdService extends Service {

    public void onTokenRefresh() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
