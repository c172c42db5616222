/*
 * Gson fills the access token and user info from the JSON keys token and user_info.
 */
package com.dorterel.app.data.net.entities

import com.google.gson.annotations.SerializedName as c_2

data class AccessTokenEntity(
    @field:c_2("token") val accessToken: String,
    @field:c_2("user_info") val userInfoEntity: UserInfoEntity
)
