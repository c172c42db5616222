/*
 * Immutable session record. The auth mode, user id and both tokens are fixed at construction, and
 * the constructor accepts any of them as null.
 */
package app.request;

import app.model.AuthMode;

public class SessionInfo implements RequestConfig {
    public final AuthMode authMode;

    public final String userId;
    public final String accessToken;
    public final String refreshToken;

    public SessionInfo(AuthMode authMode, String userId, String accessToken, String refreshToken) {
        this.authMode = authMode;
        this.userId = userId;
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
    }
}
