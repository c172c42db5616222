package com.dorterel.app.domain.model

import com.dorterel.app.domain.model.user.User

/**
 * A bucket that also exists online, with its share data and users.
 */
interface BucketSyncedItem : BucketItem {
    val onlineId: String
    val shareUrl: String
    var users: List<User>
    val operationVersion: String

    fun getBucket(): Bucket

    fun getBucketCollaborative(inviteUrl: String): BucketCollaborative
}
