/*
 * Holds the login reply's success flag, token and user info, read from JSON keys named in the
 * annotations.
 */
package com.dorterel.app.data.net.entities

import com.google.gson.annotations.SerializedName

data class LoginResponseEntity(
    @SerializedName("success") val success: Boolean,
    @SerializedName("token") val authToken: String,
    @SerializedName("user_info") val userInfoEntity: UserInfoEntity
)
