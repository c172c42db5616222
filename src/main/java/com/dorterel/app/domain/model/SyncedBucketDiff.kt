/*
 * Groups one set of bucket changes: content items to add, remove, update or ghost, caption edits,
 * bucket metadata, membership changes, a user to promote, and version and collection-type values.
 * Every field has a default, so callers pass only what they need. The secondary constructor takes
 * a mask from Java callers, but only two bits have an effect. Bit value 8 forces contentsToGhost
 * to an empty list, and bit value 2048 forces userToPromote to null. A mask of 2056 resets both,
 * and other bits and the marker are ignored.
 */
package com.dorterel.app.domain.model

import com.dorterel.app.domain.model.user.User

/**
 * A null contentsToGhost passed to the secondary constructor also becomes an empty list, whatever
 * the mask.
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
) {
    /** Java callers pass the parameters left at their defaults as a bit mask, bit n for parameter n. */
    constructor(
        contentsToAdd: List<ContentItemWithPosition>, contentsToRemove: List<ContentItem>,
        contentsToUpdate: List<ContentItemWithPosition>, contentsToGhost: List<ContentItem>?,
        captionsToCreate: List<ContentItemWithPosition>, captionsToUpdate: List<ContentItemWithPosition>,
        captionsToDelete: List<String>, newBucketName: String, newBucketDescription: String,
        usersToAdd: List<User>, usersToRemove: List<User>, userToPromote: UserWithBucket?,
        newOperationVersion: String, newCollectionType: String, mask: Int, marker: Any?
    ) : this(
        contentsToAdd, contentsToRemove, contentsToUpdate,
        if (mask and 8 != 0 || contentsToGhost == null) emptyList() else contentsToGhost,
        captionsToCreate, captionsToUpdate, captionsToDelete, newBucketName, newBucketDescription,
        usersToAdd, usersToRemove, if (mask and 2048 != 0) null else userToPromote,
        newOperationVersion, newCollectionType
    )
}
