package usecase

import app.bucket.state.BucketState
import app.repository.BucketLocalStore
import app.repository.FileContentRepository
import app.repository.UserRepository
import com.dorterel.app.domain.model.BucketSyncedItem
import com.dorterel.app.domain.model.BucketType
import com.dorterel.app.domain.model.ContentItem
import com.dorterel.app.domain.model.FileContentRemote

class DesyncUseCase(
    private val localBucketRepository: BucketLocalStore,
    private val contentRepository: FileContentRepository,
    private val localUserRepository: UserRepository,
    private val removeContentUseCase: ContentRemover,
) {
    /**
     * Both branches remove the bucket by its localId, the Unsorted bucket as well.
     */
    private suspend fun removeBucketLocally(item: BucketSyncedItem) =
        if (item.type == BucketType.Unsorted)
            localBucketRepository.deleteBucket(item.localId)
        else
            localBucketRepository.deleteBucket(item.localId)

    private suspend fun desyncContents(item: BucketSyncedItem) =
        contentRepository.desyncContents(item.localId, item.contents)

    /**
     * Only FileContentRemote items whose isDownloaded is false are passed on; web items and other
     * file items are not removed here.
     */
    private suspend fun removeDownloadedContent(list: List<ContentItem>) =
        list
            .filterIsInstance<FileContentRemote>()
            .filterNot { it.isDownloaded }
            .let { removeContentUseCase.removeContent(it, false) }

    /**
    Removes [bucket] locally, removes its remote contents that were not downloaded and then desyncs
    (makes local) its contents.
    returns [BucketState.Reset] if it succeeds and [BucketState.Refreshed] if it fails
     */
    suspend fun desyncBucketAndItsContentLocally(bucket: BucketSyncedItem): BucketState {
        // Steps run in order, and any exception from one of them returns Refreshed; steps already
        // done are not undone here.
        return try {
            removeBucketLocally(bucket)
            removeDownloadedContent(bucket.contents)
            desyncContents(bucket)
            localUserRepository.removeBucket(bucket.localId)
            BucketState.Reset.INSTANCE
        } catch (e: Exception) {
            BucketState.Refreshed.INSTANCE
        }
    }
}
