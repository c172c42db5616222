package com.dorterel.app.domain.model

import com.dorterel.app.domain.model.user.User

/**
 * To implement [BucketItem], the [Bucket] identifier type and the online data need to be provided
 * This class can be referenced when a "synced" bucket without collaborative features is needed
 * --
 * This class doesn't extend [Bucket] as a "base" class because [Bucket] needs to be usable without the online data
 */
public data class BucketSynced(
    override val localId: String,
    override val name: String,
    override val description: String = "",
    override var contents: List<ContentItem> = emptyList(),
    override val onlineId: String,
    override val shareUrl: String,
    override var users: List<User> = emptyList(),
    override val operationVersion: String = "",
    override val type: BucketType
): BucketSyncedItem {
    /**
     * Returns only the local identity. Contents fall back to an empty list, so a round trip
     * through this loses them along with the online data.
     */
    override fun getBucket() = Bucket(
        localId = localId,
        name = name,
        description = description,
        type = type
    )

    /**
     * Upgrades to a collaborative bucket. inviteUrl is the only new value, and every other field
     * carries over unchanged.
     */
    override fun getBucketCollaborative(inviteUrl: String) = BucketCollaborative(
        localId = localId,
        name = name,
        description = description,
        contents = contents,
        onlineId = onlineId,
        shareUrl = shareUrl,
        users = users,
        operationVersion = operationVersion,
        type = type,
        inviteUrl = inviteUrl
    )
}
