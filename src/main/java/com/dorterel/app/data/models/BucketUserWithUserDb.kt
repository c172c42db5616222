/*
 * Room result joining a bucket-user row to the UserDb whose public_id equals its user_id.
 */
package com.dorterel.app.data.models

import androidx.room.Embedded
import androidx.room.Relation

data class BucketUserWithUserDb(
    @Embedded
    val bucketUser: BucketUserDb,

    @Relation(
        parentColumn = "user_id",
        entityColumn = "public_id"
    )
    val user: UserDb
)
