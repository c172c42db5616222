/*
 * Holds the ids from the JSON expired array as idsFromExpiredBuckets.
 */
package com.dorterel.app.data.net.entities

import com.google.gson.annotations.SerializedName

data class ExpiredBucketsResponseEntity(
    @SerializedName("expired")
    val idsFromExpiredBuckets: List<String>
)
