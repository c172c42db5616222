/*
 * Runs bucket searches off the main thread, publishes their states as LiveData and filters mapped
 * bucket lists for display. Each search emits Loading(true), then the use case result, then
 * Loading(false). search does not write the query property, so retrySearch reruns whatever value
 * query currently holds.
 */
package app.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.u_2
import app.base.BaseViewModel
import app.bucket.results.BucketListMapper
import app.bucket.state.SearchState
import app.contracts.DispatcherProvider
import com.dorterel.app.domain.model.BucketItem
import com.dorterel.app.domain.model.common.BucketListItem
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import usecase.SearchBucketUseCase

class SearchBucketViewModel(
    private val searchBucketUseCase: SearchBucketUseCase,
    private val bucketToBucketListItemMapper: BucketListMapper,
    private val dispatchers: DispatcherProvider,
) : BaseViewModel(dispatchers) {
    /**
     * Kept private so only this class emits states, and outside code observes them read-only
     * through searchReceiveChannel.
     */
    private val searchResult = u_2<SearchState>()
    var query = ""

    val searchReceiveChannel: LiveData<SearchState>
        get() = searchResult

    /**
     * Picks the preview or the full mapping, then drops items whose bucket localId equals
     * bucketIdToSkip. A blank id removes nothing.
     */
    fun getFilteredBuckets(buckets: List<BucketItem>, preview: Boolean, bucketIdToSkip: String): List<BucketListItem> {
        val listItems = if (preview) {
            bucketToBucketListItemMapper.toPreviewListItems(buckets)
        } else {
            bucketToBucketListItemMapper.toListItems(buckets)
        }
        return if (bucketIdToSkip.isNotBlank()) {
            listItems.filterNot { item ->
                item.bucket.localId == bucketIdToSkip
            }
        } else {
            listItems
        }
    }

    fun retrySearch() {
        search(query)
    }

    fun search(query: String) {
        // Emitted before the coroutine starts, so observers see loading before the use case runs.
        searchResult.o(SearchState.Loading(true))
        launch {
            // Only the use case call runs on the IO dispatcher, and the emissions below happen
            // after withContext returns.
            val result = withContext(dispatchers.ioDispatcher) {
                searchBucketUseCase.searchBucketsBy(query)
            }
            searchResult.o(result)
            // Loading(false) follows the result, so a completed search ends on a not-loading state
            // rather than on the result.
            searchResult.o(SearchState.Loading(false))
        }
    }
}
