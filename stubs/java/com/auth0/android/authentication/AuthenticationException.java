// Stand-in for the Auth0 Android SDK (com.auth0.android:auth0), which cannot be had for this
// build: com.auth0.android.authentication.AuthenticationException with the members the app calls
// (shrunk ones keep their shrunk names).
package com.auth0.android.authentication;

import com.auth0.android.Auth0Exception;

import java.io.IOException;

public class AuthenticationException extends Auth0Exception {
    private final String code;
    private final String description;
    private final int statusCode;

    /** An error answered by the server: error code, its description and the HTTP status. */
    public AuthenticationException(String code, String description, int statusCode) {
        super(description);
        this.code = code;
        this.description = description;
        this.statusCode = statusCode;
    }

    /** A request that did not get an answer; an IOException cause makes it a network error. */
    public AuthenticationException(String message, Throwable cause) {
        super(message, cause);
        this.code = "a0.sdk.internal_error.unknown";
        this.description = message;
        this.statusCode = 0;
    }

    public String getCode() {
        return this.code;
    }

    public String getDescription() {
        return this.description;
    }

    public int getStatusCode() {
        return this.statusCode;
    }

    /** isCanceled: the user closed the login page. */
    public boolean g() {
        return "a0.authentication_canceled".equals(this.code);
    }

    /** isNetworkError. */
    public boolean e() {
        return getCause() instanceof IOException;
    }

    /** isLoginRequired. */
    public boolean d() {
        return "login_required".equals(this.code);
    }

    /** isInvalidRefreshToken. */
    public boolean f() {
        return "invalid_grant".equals(this.code) && "Unknown or invalid refresh token.".equals(this.description);
    }

    /** isRefreshTokenDeleted. */
    public boolean i() {
        return "invalid_grant".equals(this.code)
                && "The refresh_token was generated for a user who doesn't exist anymore.".equals(this.description);
    }
}
