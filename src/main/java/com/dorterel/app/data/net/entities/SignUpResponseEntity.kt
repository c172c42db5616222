/*
 * Holds the token and user info read from a sign-up reply.
 */
package com.dorterel.app.data.net.entities

import com.google.gson.annotations.SerializedName

data class SignUpResponseEntity(
    @SerializedName("token") val accessToken: String,
    @SerializedName("user_info") val userInfoEntity: UserInfoEntity
)
