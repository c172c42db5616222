// Stand-in for the Auth0 Android SDK (com.auth0.android:auth0), which cannot be had for this
// build: com.auth0.android.Auth0 (the account: client id and tenant domain) under its shrunk name.
package v2;

public class a_2 {
    private final String clientId;
    private final String domain;

    public a_2(String clientId, String domain) {
        this.clientId = clientId;
        this.domain = domain;
    }

    public String getClientId() {
        return this.clientId;
    }

    public String getDomain() {
        return this.domain;
    }
}
