/*
 * Holds the bucket list screen state and its one-off action events as LiveData for a view to
 * observe. Each load sets Loading(true), reads the first page of bucket previews on the IO
 * dispatcher and maps the buckets to list items. It then posts Loaded followed by Loading(false).
 * Selection, removal, info and close actions are wrapped in Event and posted to a separate stream,
 * and suggested bucket names skip loading and are posted as their own state.
 */
package app.garvevel.args

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.bucket.results.BucketListMapper
import app.bucket.state.BucketListState
import app.bucket.state.GarveVelAction
import app.contracts.DispatcherProvider
import app.ui.Event
import com.dorterel.app.domain.model.BucketItem
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import usecase.BucketPreviewRepository

class GarveVelViewModel(
    private val dispatchers: DispatcherProvider,
    private val bucketsPreviewsUseCase: BucketPreviewRepository,
    private val bucketToBucketResultItemMapper: BucketListMapper
) : BaseViewModel(dispatchers) {

    private val bucketsState: MutableLiveData<BucketListState> = MutableLiveData()
    val bucketsStateLiveData: LiveData<BucketListState>
        get() = bucketsState

    private val actionEvents: MutableLiveData<Event<GarveVelAction>> = MutableLiveData()
    val actionEventsLiveData: LiveData<Event<GarveVelAction>>
        get() = actionEvents

    /**
     * True only until the first action is posted, since nothing here resets the value to null.
     */
    val isActionEventsEmpty: Boolean
        get() = actionEvents.value == null

    fun refreshBuckets() {
        loadAvailableBuckets(paged = true)
    }

    /**
     * paged chooses between the first preview page and the first page without the unsorted bucket.
     * refreshBuckets passes true and reloadBuckets passes false.
     */
    private fun loadAvailableBuckets(paged: Boolean) {
        launch {
            bucketsState.value = BucketListState.Loading(true)
            val items = withContext(dispatchers.ioDispatcher) {
                val buckets = if (paged) {
                    bucketsPreviewsUseCase.loadBucketPreviewsPage(1)
                } else{
                    bucketsPreviewsUseCase.loadExcludingUnsortedBucket(1)
                }

                buckets
                    .map { it.bucket }
                    .let {
                        BucketListState.Loaded(bucketToBucketResultItemMapper.toListItems(it))
                    }
            }
            // The value is set after withContext returns to the launching context. Because
            // Loading(false) replaces Loaded straight after, an observer that attaches later sees
            // only Loading(false).
            bucketsState.value = items
            bucketsState.value = BucketListState.Loading(false)
        }
    }

    fun reloadBuckets() {
        loadAvailableBuckets(paged = false)
    }

    fun loadAvailableBucketsWithout(bucketId: String) {
        launch {
            bucketsState.value = BucketListState.Loading(true)
            withContext(dispatchers.ioDispatcher) {
                // Loads page 1 of previews with bucketId passed to the repository, then maps and
                // posts them the same way as loadAvailableBuckets.
                bucketsPreviewsUseCase.loadBucketPreviews(bucketId, 1)
                    .map { it.bucket }
                    .let {
                        BucketListState.Loaded(bucketToBucketResultItemMapper.toListItems(it))
                    }
            }.apply {
                bucketsState.value = this
            }
            bucketsState.value = BucketListState.Loading(false)
        }
    }

    fun onBucketSelected(bucket: BucketItem) {
        actionEvents.value = Event(GarveVelAction.BucketSelected(bucket))
    }

    fun onBucketRemoved(bucket: BucketItem) {
        actionEvents.value = Event(GarveVelAction.BucketRemoved(bucket))
    }

    fun onBucketInfo(bucket: BucketItem) {
        actionEvents.value = Event(GarveVelAction.BucketInfo(bucket))
    }

    /**
     * Picker actions from the search screen, posted as the same events GarveVelFragment posts
     * for each GarveVelAction.
     */
    fun addContentToBucket(bucket: BucketItem) = onBucketSelected(bucket)

    fun moveContentToBucket(bucket: BucketItem) = onBucketInfo(bucket)

    fun duplicateContentToBucket(bucket: BucketItem) = onBucketRemoved(bucket)

    fun emitClose() {
        actionEvents.value = Event(GarveVelAction.Close.INSTANCE)
    }

    fun publishBucketNames(bucketNames: List<String>) {
        bucketNames.let {
            bucketToBucketResultItemMapper.fromTitles(it)
        }.let {
            // Posted directly with no Loading states around it, replacing whatever list state was
            // held.
            bucketsState.value = BucketListState.SuggestedBucketsLoaded(it)
        }
    }

    companion object

}
