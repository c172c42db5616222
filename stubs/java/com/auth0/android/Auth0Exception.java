// Stand-in for the Auth0 Android SDK (com.auth0.android:auth0), which cannot be had for this
// build: com.auth0.android.Auth0Exception, the base of the SDK's errors (unchecked, as in the SDK).
package com.auth0.android;

public class Auth0Exception extends RuntimeException {

    public Auth0Exception(String message, Throwable cause) {
        super(message, cause);
    }

    public Auth0Exception(String message) {
        super(message);
    }
}
