/*
 * Declares paired getters and setters for an access token, refresh token, user id, email and a
 * long expiry; implementations decide where these live.
 */
package app.auth2;

public interface AuthTokenStore {

    String getAccessToken();
    String getRefreshToken();
    String getUserId();
    String getEmail();
    long getExpiry();

    void setAccessToken(String token);
    void setRefreshToken(String token);
    void setExpiry(long timeMillis);
    void setUserId(String userId);
    void setEmail(String email);
}
