/*
 * Answers a name search with fully loaded buckets. Each entry the local store matches by name is
 * loaded through the bucket use case, and the buckets that load are returned inside a
 * FetchedFromSearch state.
 */
package usecase

import app.bucket.state.SearchState
import app.repository.BucketLocalStore
import com.dorterel.app.domain.exceptions.BucketNotAvailableException
import com.dorterel.app.domain.model.BucketItem

class SearchBucketUseCase(
    private val localBucketRepository: BucketLocalStore,
    private val bucketsUseCase: BucketRepositoryUseCase,
) {
    suspend fun searchBucketsBy(queryText: String): SearchState {
        val foundBucketIds = localBucketRepository.getBucketsByName(queryText)
        val fetchedBuckets = mutableListOf<BucketItem>()

        foundBucketIds.forEach { foundBucketItem ->
            try {
                val fetchedBucketItem = bucketsUseCase.getBucketById(
                    foundBucketItem.localId,
                    1
                )
                // A null result is skipped, just like an unavailable bucket, so the list can be
                // shorter than the local matches or empty, and it is still returned as
                // FetchedFromSearch.
                fetchedBucketItem?.let { fetchedBuckets.add(it) }
            } catch (e: BucketNotAvailableException) {
                // Buckets that are no longer available are left out of the results
            }
        }

        return SearchState.FetchedFromSearch(fetchedBuckets)
    }
}
