package com.dorterel.app.data.net.api;

import app.service.ApiService;

/**
 * The Auth0 calls made outside the login page. Each one blocks and throws AuthenticationException
 * when Auth0 refuses it.
 */
public final class Auth0Api {
    // The database connection that holds the users' passwords (the Auth0 default name).
    private static final String CONNECTION = "Username-Password-Authentication";

    private final ApiService apiService;

    public Auth0Api(ApiService apiService) {
        this.apiService = apiService;
    }

    public z2.a_2 refreshAccessToken(String refreshToken) {
        return this.apiService.renewAuth(refreshToken);
    }

    public void invalidateRefreshToken(String refreshToken) {
        this.apiService.revokeToken(refreshToken);
    }

    public void resetPassword(String email) {
        this.apiService.resetPassword(email, CONNECTION);
    }
}
