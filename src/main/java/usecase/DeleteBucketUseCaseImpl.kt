package usecase

import app.repository.BucketLocalStore
import app.repository.BucketSyncRepository
import com.dorterel.app.domain.model.BucketItem
import com.dorterel.app.domain.model.BucketSyncedItem

class DeleteBucketUseCaseImpl(
    private val remoteBucketsRepository: BucketSyncRepository,
    private val localBucketRepository: BucketLocalStore,
    private val removeContentUseCase: ContentRemover,
    private val deleteUserUseCase: BucketNameUpdater
) : BucketItemUpdater {

    override suspend fun updateBucketItem(bucket: BucketItem, deleteFromRemote: Boolean) {
        // Remote deletion runs first, and only for synced buckets when the caller asks; local-only
        // buckets have no online id.
        if(bucket is BucketSyncedItem && deleteFromRemote) {
            remoteBucketsRepository.deleteBucket(bucket.onlineId)
        }

        // delete bucket contents from local storage
        removeContentUseCase.removeContent(bucket.contents, false)

        // delete bucket itself
        localBucketRepository.deleteBucket(bucket.localId)

        // Runs after the contents and the bucket are removed, so neither the user content counts
        // nor the users' bucket counts include this bucket.
        if(bucket is BucketSyncedItem) {
            // delete users that are no longer referenced
            bucket.users.forEach {
                deleteUserUseCase.execute(it.publicId)
            }
        }
    }
}
