/*
 * Sign-up request body that Gson serializes as email and password JSON fields.
 */
package com.dorterel.app.data.net.api.body

import com.google.gson.annotations.SerializedName

data class SignUpBody(@SerializedName("email") val email: String,
                      @SerializedName("password") val password: String)
