package com.dorterel.app.domain.model

import com.dorterel.app.domain.model.user.User

/**
 * The base bucket that should be used as a "container" for data
 * --
 * Can be used when the bucket is only local since it doesn't hold any online data
 */
public data class Bucket(
    override val localId: String,
    override val name: String,
    override val description: String = "",
    override var contents: List<ContentItem> = emptyList(),
    override val type: BucketType
) : BucketItem {
    /**
     * Builds a synced copy of this bucket with the given online data. The type comes from
     * bucketType, not from this bucket, so the caller can change it.
     */
    fun getSyncedBucket(
        onlineId: String,
        shareUrl: String,
        users: List<User>,
        operationVersion: String,
        bucketType: BucketType
    ): BucketSyncedItem {
        // Always returns a plain BucketSynced, never a collaborative bucket.
        return BucketSynced(
            localId = localId,
            name = name,
            description = description,
            contents = contents,
            onlineId = onlineId,
            shareUrl = shareUrl,
            users = users,
            operationVersion = operationVersion,
            type = bucketType
        )
    }
}
