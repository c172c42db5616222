/*
 * Login request body that Gson serializes under the email, password, device_token and action JSON
 * keys; syncAction maps to action.
 */
package com.dorterel.app.data.net.api.body

import com.google.gson.annotations.SerializedName

data class LoginBody(@SerializedName("email") val email: String,
                     @SerializedName("password") val password: String,
                     @SerializedName("device_token") val deviceToken: String,
                     @SerializedName("action") val syncAction: String)
