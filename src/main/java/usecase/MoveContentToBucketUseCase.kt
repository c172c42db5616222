/*
 * Moves the listed contents into one destination bucket, finding each item's current bucket
 * through the content source and local bucket store. Items move in list order: the first result
 * that is not Moved stops the loop and is returned, and any exception becomes Refreshed.
 */
package usecase

import app.bucket.state.BucketContentState
import app.repository.BucketLocalStore
import app.repository.ContentSource
import app.repository.FileContentRepository
import com.dorterel.app.domain.model.BucketItem
import com.dorterel.app.domain.model.FileContentSyncedItem
import com.dorterel.app.domain.model.WebContentSyncedItem

class MoveContentToBucketUseCase(private val bucketContentRepository: ContentSource,
                                 private val localBucketRepository: BucketLocalStore,
                                 private val contentRepository: FileContentRepository,
                                 private val bucketsUseCase: BucketRepositoryUseCase) {

    suspend fun moveTo(destinationBucketId: String, contentLocalIds: List<String>): BucketContentState {
        try {
            val destinationBucket = bucketsUseCase.getBucketById(destinationBucketId, -1)
            // Ids with no stored content are dropped, so three ids with one missing move two
            // items.
            val contents = contentLocalIds.mapNotNull { contentRepository.getContent(it) }
            contents.forEach { content ->
                val originBucket = getBucketForContent(content.localId)
                // Items moved before a failing one stay moved, since nothing here rolls them back.
                when (val state = contentRepository.moveContent(originBucket, destinationBucket, content)) {
                    is BucketContentState.Moved -> {
                        // Synced items are also removed from the bucket they came from
                        if (content is FileContentSyncedItem || content is WebContentSyncedItem) {
                            contentRepository.desyncContents(originBucket.localId, listOf(content))
                        }
                    }
                    else -> return state
                }
            }
            // Lists every content found, each of which returned Moved.
            return BucketContentState.Moved(destinationBucket, contents)
        } catch (e: Exception) {
            return BucketContentState.Refreshed.INSTANCE
        }
    }

    /**
     * Two lookups: the bucket id from the content source, then the bucket record from the local
     * store.
     */
    private suspend fun getBucketForContent(contentLocalId: String) : BucketItem {
        val bucketId = bucketContentRepository.getBucketIdForContent(contentLocalId)
        return localBucketRepository.getBucket(bucketId)
    }

}
