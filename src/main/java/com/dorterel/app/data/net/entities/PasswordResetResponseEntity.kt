/*
 * Holds the token and user info read from a password reset reply.
 */
package com.dorterel.app.data.net.entities

import com.google.gson.annotations.SerializedName

data class PasswordResetResponseEntity(
    @SerializedName("token") val token: String,
    @SerializedName("user_info") val loginUserInfo: UserInfoEntity
)
