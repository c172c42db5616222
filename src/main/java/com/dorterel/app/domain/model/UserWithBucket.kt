/*
 * Pairs a user's public id with a bucket's online id.
 */
package com.dorterel.app.domain.model

data class UserWithBucket(
    val userPublicId: String,
    val bucketOnlineId: String
)
