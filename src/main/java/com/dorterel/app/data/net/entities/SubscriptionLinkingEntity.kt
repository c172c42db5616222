/*
 * Gson builds this from a linking reply and nests the user_info object as a UserInfoEntity.
 */
package com.dorterel.app.data.net.entities

import com.google.gson.annotations.SerializedName as c_2

data class SubscriptionLinkingEntity(
        @c_2("success")
        val success: Boolean,

        @c_2("unsorted_id")
        val unsortedId: String,

        @c_2("user_info")
        val userInfoEntity: UserInfoEntity
)
