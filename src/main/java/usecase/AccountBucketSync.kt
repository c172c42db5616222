/*
 * Pulls the account's buckets from the remote repository into local storage and reconciles local
 * buckets that the remote list no longer contains. On a successful fetch, loadDraftContent runs
 * expiry handling before it saves anything. Local ids missing from the remote list are queried
 * again by id. Archived buckets reported expired are desynced locally, while the other missing
 * ones, except Unsorted, go to updateBucketItem. Unsorted buckets and those already stored locally
 * are never saved again.
 */
package usecase

import app.bucket.state.BucketSyncState
import app.bucket.state.FetchState
import app.repository.BucketLocalStore
import app.repository.BucketSyncRepository
import com.dorterel.app.domain.model.BucketSyncedItem
import com.dorterel.app.domain.model.BucketType

class AccountBucketSync(
    private val remoteBucketsRepository: BucketSyncRepository,
    private val localBucketsRepository: BucketLocalStore,
    private val bucketsUseCase: BucketRepositoryUseCase,
    private val deSyncUseCase: DesyncUseCase,
    private val deleteBucketUseCase: BucketItemUpdater,
) : DraftContentLoader {

    /**
     * Maps the remote result to a FetchState. Any BucketSyncState not listed here throws, so a new
     * state needs its own branch.
     */
    override suspend fun loadDraftContent(): FetchState {
        val response = remoteBucketsRepository.fetchBuckets()
        return when (response) {
            is BucketSyncState.SpaceshipError -> {
                FetchState.FetchingFailure(
                    response.errorCode,
                )
            }
            is BucketSyncState.Fetched -> {
                // This runs before persisting, so the comparison uses the local store as it was
                // before this response was saved.
                handleExpiredBuckets(response.buckets)
                persistBucketsLocally(response)
                FetchState.Fetching.INSTANCE
            }
            is BucketSyncState.Empty -> {
                FetchState.Fetched.INSTANCE
            }
            else -> {
                throw IllegalStateException("The call returned unexpected result!")
            }
        }
    }

    /**
     * Only archived buckets whose onlineId is in the list are desynced. Expired ids with no
     * matching archived item are ignored.
     */
    private suspend fun deSyncExpiredBuckets(idsFromExpiredBuckets: List<String>) {
        bucketsUseCase.getArchivedBuckets()
            .asSequence()
            .filterIsInstance<BucketSyncedItem>()
            .filter { idsFromExpiredBuckets.contains(it.onlineId) }
            .forEach {
                deSyncUseCase.desyncBucketAndItsContentLocally(it)
            }
    }

    // Prevents bucket duplication
    private suspend fun Sequence<BucketSyncedItem>.filterOutKnownBuckets(): Sequence<BucketSyncedItem> {
        // The local list is read once for each call, and matching is by onlineId only.
        val localItems = localBucketsRepository.getLocalBuckets()
        val localBuckets = localItems.filterIsInstance<BucketSyncedItem>()

        return filter { bucket ->
            localBuckets.none { it.onlineId == bucket.onlineId }
        }
    }

    /**
    * Returns the ids of the local buckets that are not among the given remote bucket ids
    */
    private suspend fun findDistinctBucketIds(remoteBucketsIds: List<String>): List<String> {
        // Example: local ids [a, b, c] and remote ids [b] give [a, c]. A repeated local id stays
        // repeated.
        return localBucketsRepository
            .getLocalBuckets()
            .asSequence()
            .filterIsInstance<BucketSyncedItem>()
            .map { it.onlineId }
            .toList()
            .filter { !remoteBucketsIds.contains(it) }
    }

    private suspend fun handleExpiredBuckets(
        remoteBuckets: List<BucketSyncedItem>,
    ) {
        val remoteBucketsIds = remoteBuckets.map { it.onlineId }
        val localBucketsToGetUpToDate = findDistinctBucketIds(remoteBucketsIds)

        // When every local id is also remote, the second remote call is skipped.
        if (localBucketsToGetUpToDate.isEmpty()) {
            return
        }

        val result = remoteBucketsRepository.fetchBucketsByIds(localBucketsToGetUpToDate)

        // Any other result, including a failure, leaves local and archived buckets unchanged.
        if (result !is BucketSyncState.FetchedExpiredBuckets) {
            return
        }

        deSyncExpiredBuckets(result.idsFromExpiredBuckets)
        // Example: if [a, c] were checked and a is expired, only c is passed on for removal.
        removeDeletedBuckets(localBucketsToGetUpToDate - result.idsFromExpiredBuckets)
    }

    /**
     * Persists the buckets of a fetched response locally
     */
    private suspend fun persistBucketsLocally(response: BucketSyncState.Fetched) {
        // Unsorted buckets are dropped before the known-bucket check, and saveBuckets is still
        // called when nothing remains.
        response
            .buckets
            .asSequence()
            .filterOutUnsorted()
            .filterOutKnownBuckets()
            .toList()
            .let {
                localBucketsRepository.saveBuckets(it)
            }
    }

    private suspend fun removeDeletedBuckets(walletDeletedBuckets: List<String>) {
        bucketsUseCase.getArchivedBuckets()
            .asSequence()
            .filterIsInstance<BucketSyncedItem>()
            .filter { it.type != BucketType.Unsorted }
            .filter { walletDeletedBuckets.contains(it.onlineId) }
            .forEach {
                // Unsorted buckets never reach this call.
                deleteBucketUseCase.updateBucketItem(it, false)
            }
    }

    private fun Sequence<BucketSyncedItem>.filterOutUnsorted(): Sequence<BucketSyncedItem> {
        return filter { bucketItem ->
            bucketItem.type != BucketType.Unsorted
        }
    }
}
