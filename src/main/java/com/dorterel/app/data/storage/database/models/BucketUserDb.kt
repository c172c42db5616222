/*
 * Links a user's public ID to a bucket's local ID with a role string.
 */
package com.dorterel.app.data.storage.database.models

data class BucketUserDb(
    var userPublicId: String,
    var bucketLocalId: String,
    var userRole: String
)
