/*
 * Fetches the latest changes for a synced bucket from its current operation version, then maps the
 * returned playback state to a bucket state.
 */
package app.bucket2

import app.bucket.state.BucketState
import app.bucket.state.PlaybackState
import com.dorterel.app.domain.model.BucketSyncedItem

class LatestBucketChangesCoroutine(
    private val item: BucketSyncedItem,
    private val viewModel: BucketViewModel
) {
    suspend fun invoke(): BucketState {
        val operationVersion = item.operationVersion
        // Start, Restart and any unmatched playback state reload the bucket by local id; Pause,
        // Resume and Stop return the shared Paused, Resumed and Closed instances without
        // reloading.
        return when (val playbackState = viewModel.getLatestBucketChangesUseCase
            .fetchChangesAndUpdateBucket("", operationVersion, item)) {
            is PlaybackState.Start -> viewModel.fetchBucket(item.localId)
            is PlaybackState.Pause -> BucketState.Paused.INSTANCE
            is PlaybackState.Resume -> BucketState.Resumed.INSTANCE
            is PlaybackState.Restart -> viewModel.fetchBucket(item.localId)
            is PlaybackState.Stop -> BucketState.Closed.INSTANCE
            else -> viewModel.fetchBucket(item.localId)
        }
    }
}
