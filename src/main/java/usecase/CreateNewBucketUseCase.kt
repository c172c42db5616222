/*
 * Creates buckets in local storage, either as a new private bucket or from a bucket received from
 * sync. For a received bucket, the local store creates it first, and only a Created result goes on
 * to save the bucket's contents and then its users. A failure in either save turns the result into
 * Finished, and any state other than Created is returned unchanged.
 */
package usecase

import app.bucket.state.BucketState
import app.repository.BucketLocalStore
import app.repository.UserRepository
import com.dorterel.app.domain.model.Bucket
import com.dorterel.app.domain.model.BucketSyncedItem
import com.dorterel.app.domain.model.BucketType

class CreateNewBucketUseCase(
    private val localBucketRepository: BucketLocalStore,
    private val localUserRepository: UserRepository,
    private val saveContentUseCase: ContentItemUpdater
) {
    /**
     * Creates a new private bucket locally with an empty id.
     */
    suspend fun createPrivateBucket(name: String, description: String) : BucketState {
        val newBucket = Bucket(localId = "", name = name, description = description, type = BucketType.Private)
        // The store decides the resulting state; it is returned without inspection.
        val bucketState = localBucketRepository.createBucket(newBucket)
        return bucketState
    }

    suspend fun createNewBucketFromReceivedOne(
        receivedBucket: BucketSyncedItem,
        isWriteable: Boolean,
        userPublicId: String,
    ): BucketState {
        val bucketState = localBucketRepository.createBucketFromReceived(receivedBucket, isWriteable)
        when (bucketState) {
            is BucketState.Created -> {
                // Contents are saved before users. If this throws, the method returns Finished at
                // once and the user update is never attempted, even though the bucket already
                // exists locally.
                try {
                    saveContentUseCase.updateContentItems(
                        bucketState.bucket,
                        receivedBucket.contents,
                        userPublicId
                    )
                } catch (e: Exception) {
                    return BucketState.Finished.INSTANCE
                }
                try {
                    // Users are keyed by the localId of the bucket the store created, not by any
                    // id on the received item.
                    localUserRepository.updateUsers(bucketState.bucket.localId,receivedBucket.users)
                    return bucketState
                } catch (e: Exception) {
                    // Do nothing
                }
            }
            else -> return bucketState
        }
        // Reached only when the user update throws, so the caller sees Finished instead of
        // Created.
        return BucketState.Finished.INSTANCE
    }
}
