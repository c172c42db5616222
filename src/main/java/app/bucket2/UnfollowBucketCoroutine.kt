/*
 * Suspends while moving the bucket's content, keyed by local id, online id and the current user's
 * public id, then updates the item with false.
 */
package app.bucket2

import com.dorterel.app.domain.model.BucketItem
import com.dorterel.app.domain.model.BucketSyncedItem
import usecase.BucketItemUpdater
import usecase.ContentMover

suspend fun BucketViewModel.unfollowBucketCoroutine(item: BucketItem) {
    val localId = item.localId
    // Unchecked cast: an item that is not a BucketSyncedItem throws ClassCastException before any
    // use case runs.
    val syncedItem = item as BucketSyncedItem
    val onlineId = syncedItem.onlineId

    val currentUserPublicId = getCurrentUserPublicId()

    val contentMover = getLeaveCollaborativeBucketUseCase()
    val bucketItemUpdater = getDeleteBucketUseCase()

    contentMover.moveContent(
        localId,
        onlineId,
        currentUserPublicId
    )
    bucketItemUpdater.updateBucketItem(
        item,
        false
    )
}
