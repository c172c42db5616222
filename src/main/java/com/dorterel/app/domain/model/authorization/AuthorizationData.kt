/*
 * Holds the access, refresh and ID tokens with an expiry value.
 */
package com.dorterel.app.domain.model.authorization

data class AuthorizationData(
    val accessToken: String,
    val refreshToken: String,
    val expiresAt: Long,
    val auth0IdToken: String
)
