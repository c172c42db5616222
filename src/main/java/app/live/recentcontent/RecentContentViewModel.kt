/*
 * Loads recent content in pages and turns each list into updates for a content grid. requestPage
 * starts a load only while more pages may exist and none is running; the load adds fetched items
 * to contentItems and publishes the result on pagingResult. transformResultToAdapterModel maps a
 * list on the IO dispatcher, then buildAdapterModels picks an update from the last one emitted.
 * refresh resets paging state and emits ClearContent, so the next non-empty list is set with a
 * header in front.
 */
package app.live.recentcontent

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.bucket.state.ContentFetchState
import app.contentgrid.AdapterModel
import mapper2.ContentItemMapper
import app.contentgrid.RecentContentHeaderModel
import app.contracts.DispatcherProvider
import com.dorterel.app.domain.model.ContentWithBucket
import contentlist.ContentUpdate
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import usecase.ContentCountLoader

class RecentContentViewModel(
    private val recentContentUseCase: ContentCountLoader,
    contentGridItemAdapterModelDataMapper: ContentItemMapper,
    private val dispatchers: DispatcherProvider
) : BaseViewModel(dispatchers) {

    companion object {
        private const val PAGE_SIZE = 20
    }

    private val adapterModelMapper = contentGridItemAdapterModelDataMapper
    private var hasMorePages = true
    private var isLoading = false
    private val contentItems = mutableListOf<ContentWithBucket>()
    val contentItemsList: List<ContentWithBucket> get() = contentItems
    private val _pagingResult = MutableLiveData<ContentFetchState>()
    val pagingResult: LiveData<ContentFetchState> get() = _pagingResult
    private val adapterModelLiveDataMutable = MutableLiveData<ContentUpdate>()

    val adapterModelLiveData: LiveData<ContentUpdate> get() = adapterModelLiveDataMutable

    fun transformResultToAdapterModel(contentWithBucketList: List<ContentWithBucket>) {
        launch {
            val adapterModels = withContext(dispatchers.getIoDispatcher()) {
                adapterModelMapper.mapContentsWithBucket(contentWithBucketList)
            }
            buildAdapterModels(adapterModels)
        }
    }

    /**
     * True only for a Fetched list shorter than the page size: with 20 per page, 13 items give
     * true, so paging stops; any other state gives false and keeps paging on.
     */
    private fun isPartialPage(
        itemPerPage: Int,
        contentWithBucketResult: ContentFetchState,
    ) = contentWithBucketResult is ContentFetchState.Fetched &&
            contentWithBucketResult.contentWithBucketList.size < itemPerPage


    private fun buildAdapterModels(
        newAdapterModels: List<AdapterModel>,
    ) {
        // No update emitted yet counts as a clear, so the first non-empty list also gets the
        // header.
        val currentModelUpdate = adapterModelLiveDataMutable.value ?: ContentUpdate.ClearContent.instance
        if (currentModelUpdate is ContentUpdate.ClearContent && newAdapterModels.isNotEmpty()) {
            // First page after a clear gets the header in front of the items
            val adapterModels = mutableListOf<AdapterModel>()
            adapterModels.add(RecentContentHeaderModel())
            adapterModels.addAll(newAdapterModels)
            adapterModelLiveDataMutable.value = ContentUpdate.SetContent(adapterModels)
        } else if (newAdapterModels.isNotEmpty()) {
            adapterModelLiveDataMutable.value = ContentUpdate.AppendContent(newAdapterModels)
        } else if (contentItemsList.isEmpty()) {
            // An empty list with no loaded items sets empty content; an empty list after items
            // were loaded emits nothing.
            adapterModelLiveDataMutable.value = ContentUpdate.SetContent(newAdapterModels)
        }
    }

    private fun performPaginatedLoad(itemsSize: Int, offset: Int) {
        // Set before the coroutine starts, so a second requestPage call in the meantime is
        // refused.
        isLoading = true
        _pagingResult.value = ContentFetchState.Loading(true)
        launch {
            val result =
                withContext(dispatchers.getIoDispatcher()) {
                    recentContentUseCase.loadContentCount(itemsSize, offset)
                }
            if (result is ContentFetchState.Fetched) {
                contentItems.addAll(result.contentWithBucketList)
            }
            isLoading = false
            hasMorePages = !isPartialPage(itemsSize, result)
            _pagingResult.value = result
            // Sent after the result, so observers see the result first and then Loading(false).
            _pagingResult.value = ContentFetchState.Loading(isLoading)
        }
    }

    fun requestPage(itemPerPage: Int = PAGE_SIZE, offset: Int) {
        if (hasMorePages && !isLoading) {
            performPaginatedLoad(itemPerPage, offset)
        }
    }

    fun refresh(itemPerPage: Int = PAGE_SIZE) {
        // Reopens paging, but if a load is still running, the page-0 request below is refused.
        hasMorePages = true
        contentItems.clear()
        adapterModelLiveDataMutable.value = ContentUpdate.ClearContent.instance
        requestPage(itemPerPage, 0)
    }
}
