/*
 * Holds only the user info, which Gson reads from the JSON key user_info.
 */
package com.dorterel.app.data.net.entities

import com.google.gson.annotations.SerializedName as c_2

data class AuthorizationResponseEntity(
    @field:c_2("user_info") val userInfoEntity: UserInfoEntity
)
