package auth;

import app.auth.AuthenticationCallback;

/**
 * The sales screen's name for the login callback: it gets the AuthorizationResult of one login.
 */
public interface Auth0Callback extends AuthenticationCallback {
}
