package com.dorterel.app.domain.model

import com.dorterel.app.domain.model.user.User

/**
 * Every field has an empty or null default, so the no-argument instance carries no changes.
 */
data class SyncedBucketDiff(
    val contentsToAdd: List<ContentItemWithPosition> = emptyList(),
    val contentsToRemove: List<ContentItem> = emptyList(),
    val contentsToUpdate: List<ContentItemWithPosition> = emptyList(),
    val contentsToGhost: List<ContentItem> = emptyList(),
    val captionsToCreate: List<ContentItemWithPosition> = emptyList(),
    val captionsToUpdate: List<ContentItemWithPosition> = emptyList(),
    val captionsToDelete: List<String> = emptyList(),
    val newBucketName: String = "",
    val newBucketDescription: String = "",
    val usersToAdd: List<User> = emptyList(),
    val usersToRemove: List<User> = emptyList(),
    val userToPromote: UserWithBucket? = null,
    val newOperationVersion: String = "",
    val newCollectionType: String = ""
)
