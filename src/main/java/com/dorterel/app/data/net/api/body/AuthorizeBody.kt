package com.dorterel.app.data.net.api.body

import com.google.gson.annotations.SerializedName as c_2

/**
 * Authorisation request body.
 *
 * @property deviceToken the device token
 */
data class AuthorizeBody(
    @c_2("device_token")
    val deviceToken: String
)
