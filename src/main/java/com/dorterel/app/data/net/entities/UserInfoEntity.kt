/*
 * Gson-mapped user account: publicId is required, while name, email, subscription and deviceCount
 * are nullable and may be absent.
 */
package com.dorterel.app.data.net.entities

import com.google.gson.annotations.SerializedName as c_2

data class UserInfoEntity(
    @c_2("id")
    val publicId: String,
    @c_2("name")
    val name: String?,
    @c_2("email")
    val email: String?,
    @c_2("subscription")
    val subscription: SubscriptionEntity?,
    @c_2("device_count")
    val deviceCount: Int?
)
