// Stand-in for the Auth0 Android SDK (com.auth0.android:auth0), which cannot be had for this
// build: com.auth0.android.authentication.AuthenticationAPIClient under its shrunk name, with the
// three calls the app makes, answered at once instead of through a Request. A refresh is answered
// the way the tenant does for a token issued by the login stand-in (p_2): new credentials for the
// same user that keep the refresh token; an unknown or empty refresh token is refused.
package w2;

import com.auth0.android.authentication.AuthenticationException;


public class a_2 {
    private final v2.a_2 account;

    public a_2(v2.a_2 account) {
        this.account = account;
    }

    /** renewAuth(refreshToken).execute(). */
    public z2.a_2 renewAuth(String refreshToken) {
        z2.a_2 renewed = com.auth0.android.provider.p_2.renew(refreshToken);
        if (renewed == null) {
            throw new AuthenticationException("invalid_grant", "Unknown or invalid refresh token.", 403);
        }
        return renewed;
    }

    /** revokeToken(refreshToken).execute(): the tenant answers 200 for any token. */
    public void revokeToken(String refreshToken) {
    }

    /** resetPassword(email, connection).execute(): the tenant answers 200 even for unknown emails. */
    public void resetPassword(String email, String connection) {
        if (email == null || email.isEmpty()) {
            throw new AuthenticationException("invalid_request", "Missing email.", 400);
        }
    }
}
