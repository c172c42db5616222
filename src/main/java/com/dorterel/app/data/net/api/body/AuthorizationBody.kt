package com.dorterel.app.data.net.api.body

import com.google.gson.annotations.SerializedName as c_2

/**
 * Authorization body.
 *
 * @property auth0Token token received from Auth0
 * @property action purpose of the request
 */
data class AuthorizationBody(
    @c_2("auth0_jwt")
    val auth0Token: String,
    @c_2("action")
    val action: String?,
    @c_2("subscriber_id")
    val subscriberId: String? = null
)
