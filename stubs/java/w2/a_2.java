// Stand-in for the Auth0 Android SDK (com.auth0.android:auth0), which cannot be had for this
// build: com.auth0.android.authentication.AuthenticationAPIClient under its shrunk name, with the
// three calls the app makes, answered at once instead of through a Request. A refresh is answered
// the way the tenant does for a token issued by the login stand-in (p_2): new credentials that keep
// the refresh token; an empty refresh token is refused as the tenant refuses an unknown one.
package w2;

import com.auth0.android.authentication.AuthenticationException;

import java.util.Date;
import java.util.UUID;

public class a_2 {
    /** Lifetime of the issued tokens, the Auth0 default of 24 hours (as in p_2). */
    private static final long TOKEN_LIFETIME_MS = 24L * 60 * 60 * 1000;

    private final v2.a_2 account;

    public a_2(v2.a_2 account) {
        this.account = account;
    }

    /** renewAuth(refreshToken).execute(). */
    public z2.a_2 renewAuth(String refreshToken) {
        if (refreshToken == null || refreshToken.isEmpty()) {
            throw new AuthenticationException("invalid_grant", "Unknown or invalid refresh token.", 403);
        }
        String token = this.account.getClientId() + "." + UUID.randomUUID();
        return new z2.a_2(token, token, refreshToken, new Date(System.currentTimeMillis() + TOKEN_LIFETIME_MS));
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
