// Stand-in for the Facebook SDK's FacebookAuthorizationException (com.facebook.android:facebook-login),
// a sign-in service that can't be had here: the error of a refused authorization.
package com.facebook;

public class FacebookAuthorizationException extends FacebookException {

    public FacebookAuthorizationException(String message) {
        super(message);
    }
}
