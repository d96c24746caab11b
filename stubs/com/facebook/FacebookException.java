// Stand-in for the Facebook SDK's FacebookException (com.facebook.android:facebook-login), a sign-in
// service that can't be had here: the error a login callback receives.
package com.facebook;

public class FacebookException extends RuntimeException {

    public FacebookException(String message) {
        super(message);
    }
}
