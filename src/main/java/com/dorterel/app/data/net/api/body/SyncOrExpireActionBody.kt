package com.dorterel.app.data.net.api.body

import com.google.gson.annotations.SerializedName as c_2

/**
 * Buckets sync and expire body.
 *
 * @property auth0Token token received from Auth0
 */
data class SyncOrExpireActionBody(
    @c_2("auth0_jwt")
    val auth0Token: String
)
