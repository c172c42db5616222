/*
 * Brings one locally stored bucket up to date with its remote copy and reports the outcome as a
 * playback state. A matching version check returns early. Otherwise the local bucket is reloaded
 * and remote changes are requested as a diff, with a snapshot requested if no diff arrives. Only a
 * diff-based result is applied through the differ, tagged with the public id of the logged-in user
 * saved at sign-in.
 */
package usecase

import com.dorterel.app.domain.model.BucketSyncedItem
import app.auth2.AppPreferences
import app.repository.BucketSyncRepository
import app.bucket.state.BucketState
import app.bucket.state.BucketState.Completed
import app.bucket.state.BucketState.LoadedFromDiff
import app.bucket.state.BucketState.Paused
import app.bucket.state.BucketState.Resumed
import app.bucket.state.PlaybackState
import app.bucket.state.PlaybackState.Pause.INSTANCE as BUCKET_PAUSED
import app.bucket.state.PlaybackState.Restart.INSTANCE as BUCKET_UPDATED
import app.bucket.state.PlaybackState.Start.INSTANCE as FILE_UP_TO_DATE
import app.bucket.state.PlaybackState.Resume.INSTANCE as RESTART_SYNC
import app.bucket.state.PlaybackState.Stop.INSTANCE as STOP_SYNC
import app.bucket.state.PlaybackState.Finish.INSTANCE as SYNC_COMPLETED

class GetLatestBucketChangesUseCase(
    private val remoteBucketsRepository: BucketSyncRepository,
    private val bucketsUseCase: BucketRepositoryUseCase,
    private val updateBucketUseCase: SyncedBucketDiffer,
    private val preferenceManager: AppPreferences
) {

    suspend fun fetchChangesAndUpdateBucket(
        localOperationVersion: String,
        remoteOperationVersion: String,
        bucketSyncedItem: BucketSyncedItem
    ): PlaybackState {
        // Two empty versions do not count as up to date, so an empty version always leads to a
        // fetch.
        val isUpToDate = (localOperationVersion == remoteOperationVersion && localOperationVersion.isNotEmpty())
        if (isUpToDate)
            return FILE_UP_TO_DATE

        // The stored item must be a BucketSyncedItem; any other type makes this cast throw.
        val localBucket = bucketsUseCase.getBucketById(bucketSyncedItem.localId, -1) as BucketSyncedItem
        var newBucketState = remoteBucketsRepository.fetchChanges(localBucket)
        // Fall back to a full snapshot when no diff could be loaded
        if (newBucketState !is LoadedFromDiff)
            newBucketState = remoteBucketsRepository.fetchSnapshot(localBucket)
        return updateBucketBasedOnFetchResult(localBucket, newBucketState)
    }

    private suspend fun updateBucketBasedOnFetchResult(bucket: BucketSyncedItem, result: BucketState): PlaybackState {
        // A result that is not a diff, including a snapshot fetch that also gave none, maps to a
        // state without touching the bucket; any unlisted state ends as a stop.
        if (result !is LoadedFromDiff)
            return when (result) {
                is Paused -> BUCKET_PAUSED
                is Resumed -> RESTART_SYNC
                is Completed -> SYNC_COMPLETED
                else -> STOP_SYNC
            }
        val diffResult = result.diffResult
        val userId = preferenceManager.getLoginUserInfo().publicId
        updateBucketUseCase.diffContents(bucket, diffResult, userId)
        return BUCKET_UPDATED
    }
}
