package app.auth;

/**
 * Receives the outcome of an Auth0 login started by Auth0Authenticator, once per login.
 */
public interface AuthenticationCallback {
   void onResult(AuthorizationResult result);
}
