/*
 * Password reset request body; Gson writes resetToken as reset_password_token, alongside the new
 * password and an action string.
 */
package com.dorterel.app.data.net.api.body

import com.google.gson.annotations.SerializedName

data class PasswordResetBody(@SerializedName("reset_password_token")
                             val resetToken: String,
                             @SerializedName("password") val password: String,
                             @SerializedName("action") val action: String)
