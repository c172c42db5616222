/*
 * Pairs a collection id with the value read from expires_at.
 */
package com.dorterel.app.data.net.entities

import com.google.gson.annotations.SerializedName as c_2

data class CollectionExpirationEntity(
    val id: String,
    @c_2("expires_at") val expiresAtSeconds: Long
)
