package app.repository;

import com.dorterel.app.domain.model.Authentication;

/**
 * Plain synchronous calls, unlike the suspending interfaces around it.
 */
public interface AuthStore {
    String getUserId();

    String getAuthToken();

    void refreshAuth();

    void clearAuth();

    Authentication getAuthentication(boolean refresh);

    String getAccessToken(boolean refresh);
}
