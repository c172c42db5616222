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
        // Start, Restart and Finish reload the bucket by local id; Pause, Resume and Stop map
        // directly. No else branch, so a new PlaybackState won't compile.
        return when (val playbackState = viewModel.latestBucketChangesUseCase
            .fetchChangesAndUpdateBucket("", operationVersion, item)) {
            is PlaybackState.Start -> viewModel.invokeFetchBucket(item.localId)
            is PlaybackState.Pause -> BucketState.Paused
            is PlaybackState.Resume -> BucketState.Resumed
            is PlaybackState.Restart -> viewModel.invokeFetchBucket(item.localId)
            is PlaybackState.Stop -> BucketState.Closed
            is PlaybackState.Finish -> viewModel.invokeFetchBucket(item.localId)
        }
    }
}
