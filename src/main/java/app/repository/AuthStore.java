/*
 * Reads and clears stored user credentials; both token getters take a boolean refresh flag.
 */
package app.repository;

import com.dorterel.app.domain.model.Authentication;

public interface AuthStore {
    String getUserId();

    String getAuthToken();

    void clearUserToken();

    void clearAuth();

    Authentication getUserToken(boolean refresh);

    String getAccessToken(boolean refresh);
}
