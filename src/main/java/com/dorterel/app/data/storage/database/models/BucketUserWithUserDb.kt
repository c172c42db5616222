/*
 * Pairs a bucket membership row with its user row; both are required.
 */
package com.dorterel.app.data.storage.database.models

data class BucketUserWithUserDb(
    val bucketUser: BucketUserDb,
    val user: UserDb
)
