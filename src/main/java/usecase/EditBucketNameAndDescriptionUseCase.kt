package usecase

import app.bucket.state.BucketState
import app.repository.BucketLocalStore
import app.repository.BucketSyncRepository

/**
 * A pure logic only class to edit bucket name and description locally + remotely.
 * When the bucket is not shared, edits the bucket data only locally
 * When the bucket is shared, tries to edit the name and description remotely and then locally
 * if this fails then nothing will be edited locally.
 */
class EditBucketNameAndDescriptionUseCase(
    private val localBucketRepository: BucketLocalStore,
    private val remoteBucketsRepository: BucketSyncRepository,
) {
    private suspend fun editBucketLocally(
        bucketLocalId: String, newBucketName: String, newBucketDescription: String,
    ): BucketState =
        localBucketRepository.editBucket(bucketLocalId, newBucketName, newBucketDescription)

    private suspend fun editBucketRemotelyAndLocally(
        bucketLocalId: String,
        bucketRemoteId: String,
        newBucketName: String,
        newBucketDescription: String,
    ): BucketState =
        remoteBucketsRepository
            // it edits first remotely.
            .editBucket(bucketRemoteId, newBucketName, newBucketDescription)
            .let {
                // Only Idle counts as a remote success. Any other state is returned as is and the
                // local edit is skipped, so local data is never changed while the remote edit
                // fails.
                when (it) {
                    // in this case editing was successful, then we call the local repository in
                    // order to edit it locally
                    BucketState.Idle.INSTANCE ->
                        editBucketLocally(bucketLocalId, newBucketName, newBucketDescription)
                    // in any other case we just return the business state.
                    else -> it
                }
            }

    /**
     * Exceptions are not caught here; they reach the caller.
     */
    suspend fun editBucketNameAndDescription(
        bucketLocalId: String,
        bucketRemoteId: String?,
        newBucketName: String,
        newBucketDescription: String,
    ) =
        // When the bucket has no remote id it is not shared, then we only edit the
        // bucket locally
        if (bucketRemoteId.isNullOrBlank())
            /**
             * A blank remote id is handled the same as null, so the bucket is treated as not
             * shared and only the local copy is edited.
             */
            editBucketLocally(bucketLocalId, newBucketName, newBucketDescription)
        else
            editBucketRemotelyAndLocally(
                bucketLocalId,
                bucketRemoteId,
                newBucketName,
                newBucketDescription
            )
}
