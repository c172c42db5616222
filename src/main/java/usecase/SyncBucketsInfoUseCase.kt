/*
 * Fetches the list of remote buckets, pairs each with a local bucket that has the same online id,
 * and syncs every pair concurrently inside one coroutine scope through the latest-changes use
 * case. A failed remote fetch returns the cleared state at once. Otherwise the dismissed state is
 * returned once the scope completes, whatever the individual sync results were.
 */
package usecase

import com.dorterel.app.domain.model.BucketSyncedItem
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.isActive
import app.repository.BucketSyncRepository
import app.bucket.state.BucketCopyState
import app.bucket.state.BucketCopyState.Cleared.INSTANCE as CLEARED
import app.bucket.state.BucketCopyState.Dismissed.INSTANCE as DISMISSED
import app.bucket.state.BucketSyncState.Fetched

class SyncBucketsInfoUseCase(
    private val remoteBucketsRepository: BucketSyncRepository,
    private val bucketsUseCase: BucketRepositoryUseCase,
    private val getLatestBucketChangesUseCase: GetLatestBucketChangesUseCase
) {

    suspend fun execute(): BucketCopyState {
        val state = remoteBucketsRepository.fetchBuckets()
        if (state !is Fetched)
            return CLEARED
        val remoteBuckets = state.buckets
        val local = bucketsUseCase.getRecentBuckets()
        val localBuckets = bucketsUseCase.getBucketsByName(local.localId)
            .filterIsInstance<BucketSyncedItem>()
        val syncItems = mutableListOf<Deferred<Unit>>()
        coroutineScope {
            for (remote in remoteBuckets) {
                // Once the scope is cancelled, no more syncs are started; remote buckets with no
                // local match are skipped.
                if (isActive) {
                    localBuckets.firstOrNull { it.onlineId == remote.onlineId }?.let { local ->
                        syncItems.add(
                            async { syncBucketItem(remote, local) }
                        )
                    }
                }
            }
            if (isActive)
                // If any sync throws, awaitAll rethrows the error and coroutineScope cancels the
                // remaining syncs.
                syncItems.awaitAll()
        }
        return DISMISSED
    }

    private suspend fun syncBucketItem(
        remote: BucketSyncedItem,
        local: BucketSyncedItem
    ) {
        getLatestBucketChangesUseCase.fetchChangesAndUpdateBucket(
            remote.operationVersion,
            local.operationVersion,
            local
        )
    }
}
