// Stand-in for the Auth0 Android SDK (com.auth0.android:auth0), which cannot be had for this
// build: com.auth0.android.result.Credentials under its shrunk name, with the getters the app calls.
package z2;

import java.util.Date;

public class a_2 {
    private final String idToken;
    private final String accessToken;
    private final String refreshToken;
    private final Date expiresAt;

    public a_2(String idToken, String accessToken, String refreshToken, Date expiresAt) {
        this.idToken = idToken;
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
        this.expiresAt = expiresAt;
    }

    /** getAccessToken. */
    public String a() {
        return this.accessToken;
    }

    /** getExpiresAt. */
    public Date b() {
        return this.expiresAt;
    }

    /** getIdToken. */
    public String c() {
        return this.idToken;
    }

    /** getRefreshToken; null when the scope did not ask for offline_access. */
    public String d() {
        return this.refreshToken;
    }
}
