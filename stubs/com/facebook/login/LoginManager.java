// Stand-in for the Facebook SDK's LoginManager (com.facebook.android:facebook-login), a sign-in
// service that can't be had here; nothing is sent anywhere. Signing in always succeeds as one fixed
// stand-in account (STAND_IN_USER_ID with STAND_IN_TOKEN). As with the real login screen, the
// answer comes back as an activity result: logInWithReadPermissions(fragment, ..) posts it to the
// main looper as the fragment's onActivityResult, which the app passes on to its CallbackManager,
// whose registered callback gets the LoginResult. For an activity, whose onActivityResult can't be
// called from here, the result goes to the CallbackManager registered last.
package com.facebook.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;

import java.util.Collection;

public class LoginManager {
    public static final String STAND_IN_USER_ID = "100000000000001";
    public static final String STAND_IN_TOKEN = "stand-in-facebook-token-100000000000001";

    private static final int LOGIN_REQUEST_CODE = 0xface;
    private static final String EXTRA_TOKEN = "com.facebook.login.TOKEN";
    private static final String EXTRA_USER_ID = "com.facebook.login.USER_ID";

    private static LoginManager instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private CallbackManager lastCallbackManager;

    private LoginManager() {
    }

    public static synchronized LoginManager getInstance() {
        if (instance == null) instance = new LoginManager();
        return instance;
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        lastCallbackManager = callbackManager;
        ((CallbackManager.Impl) callbackManager).registerCallback(LOGIN_REQUEST_CODE,
                (resultCode, data) -> {
                    if (resultCode == Activity.RESULT_OK && data != null && data.hasExtra(EXTRA_TOKEN)) {
                        AccessToken token = new AccessToken(data.getStringExtra(EXTRA_TOKEN),
                                data.getStringExtra(EXTRA_USER_ID));
                        AccessToken.setCurrentAccessToken(token);
                        callback.onSuccess(new LoginResult(token));
                    } else if (resultCode == Activity.RESULT_CANCELED) {
                        callback.onCancel();
                    } else {
                        callback.onError(new FacebookException("Login failed"));
                    }
                    return true;
                });
    }

    public void logInWithReadPermissions(Fragment fragment, Collection<String> permissions) {
        Intent result = signIn();
        mainHandler.post(() -> fragment.onActivityResult(LOGIN_REQUEST_CODE, Activity.RESULT_OK, result));
    }

    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        Intent result = signIn();
        CallbackManager callbackManager = lastCallbackManager;
        if (callbackManager != null)
            mainHandler.post(() -> callbackManager.onActivityResult(LOGIN_REQUEST_CODE, Activity.RESULT_OK, result));
    }

    public void logOut() {
        AccessToken.setCurrentAccessToken(null);
    }

    /** The sign-in screen's answer: the stand-in account grants what is asked. */
    private Intent signIn() {
        return new Intent()
                .putExtra(EXTRA_TOKEN, STAND_IN_TOKEN)
                .putExtra(EXTRA_USER_ID, STAND_IN_USER_ID);
    }
}
