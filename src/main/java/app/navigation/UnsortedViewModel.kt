/*
 * Backs the unsorted-bucket screen by reading the bucket through BucketRepositoryUseCase and
 * pushing loading flags and the loaded bucket into the state stream. It also maps bucket contents
 * into grid adapter models. When the preferences hold a login email, it pulls remote changes into
 * the synced-bucket stream and hands an updated bucket to BucketListener. The heavy calls run on
 * the IO dispatcher. The remote fetch is kept in a stored Job so that overlapping requests
 * collapse into one.
 */
package app.navigation

import androidx.lifecycle.LiveData
import androidx.lifecycle.u_2
import app.base.BaseViewModel
import com.dorterel.app.domain.model.BucketItem
import com.dorterel.app.domain.model.BucketSyncedItem
import app.contentgrid.AdapterModel
import app.contentgrid.UnsortedHeaderModel
import app.contracts.DispatcherProvider
import usecase.BucketRepositoryUseCase
import usecase.GetLatestBucketChangesUseCase
import usecase.SyncedBucketDiffer
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mapper2.ContentItemMapper
import app.auth2.AppPreferences
import app.bucket.state.BucketState2 as BucketState
import app.bucket.state.BucketUpdateState
import app.bucket.state.PlaybackState
import app.ui.SingleLiveEvent
import app.bucket3.BucketListener
import state.BucketSyncEvent

class UnsortedViewModel(
    private val bucketsUseCase: BucketRepositoryUseCase,
    private val updateBucketUseCase: SyncedBucketDiffer,
    private val getLatestBucketChangesUseCase: GetLatestBucketChangesUseCase,
    private val workerManager: BucketListener,
    private val contentGridItemAdapterModelDataMapper: ContentItemMapper,
    private val preferenceManager: AppPreferences,
    private val dispatchers: DispatcherProvider,
) : BaseViewModel(dispatchers) {
    /**
     * Written only by getUnsortedContent once the repository read returns, so it stays null until
     * the first load completes.
     */
    var localId: String? = null
        private set
    /**
     * Changes only through updateUnsortedBucket; no method in this class reads it.
     */
    var unsortedBucket: BucketItem? = null
        private set

    /**
     * A finished or cancelled job reports isActive false, so the next fetch request may start a
     * new one.
     */
    private var fetchUnsortedLatestChangesJob: Job? = null
    private fun isFetchUnsortedJobActive() = fetchUnsortedLatestChangesJob?.isActive == true

    private val syncedBucketLiveData = u_2<PlaybackState>()
    private val stateLiveData = u_2<BucketState>()
    private val contentsLiveData = SingleLiveEvent<List<AdapterModel>>()

    fun updateUnsortedBucket(unsortedBucket: BucketItem) {
        this.unsortedBucket = unsortedBucket
    }

    /**
     * Mapping runs on the IO dispatcher. For example, three contents give four models with the
     * header at index 0, while no contents give an empty list with no header.
     */
    fun transformContentsToAdapterModels(bucketUnsorted: BucketItem) {
        launch(dispatchers.ioDispatcher) {
            with(contentGridItemAdapterModelDataMapper.mapContents(bucketUnsorted.contents).toMutableList()) {
                // The header is only shown above a non-empty list
                if (isNotEmpty()) add(0, UnsortedHeaderModel())
                contentsLiveData.l(this)
            }
        }
    }

    val contents: LiveData<List<AdapterModel>>
        get() = contentsLiveData

    val syncedBucket: LiveData<PlaybackState>
        get() = syncedBucketLiveData

    val state: LiveData<BucketState>
        get() = stateLiveData

    val syncEvents: LiveData<BucketSyncEvent> = u_2()

    fun getUnsortedContent() {
        // The loading flag goes out before the coroutine starts, then the bucket, then the cleared
        // flag, so observers see loading, data and then loading over, in that order.
        stateLiveData.o(BucketState.BucketLoadingFlag(true))
        launch {
            withContext(dispatchers.ioDispatcher) {
                bucketsUseCase.getBuckets()
            }.let { bucket ->
                localId = bucket.localId
                stateLiveData.o(BucketState.BucketFromDatabase(bucket))
                stateLiveData.o(BucketState.BucketLoadingFlag(false))
            }
        }
    }

    fun optionallyFetchLatestRemoteUnsortedBucketContent() {
        if (!isFetchUnsortedJobActive()) {
            // While a fetch is still active, further calls return without launching anything.
            fetchUnsortedLatestChangesJob = launch {
                if (preferenceManager.hasLoginEmail()) {
                    withContext(dispatchers.ioDispatcher) {
                        val syncedUnsortedBucket = bucketsUseCase.getBuckets() as BucketSyncedItem
                        // The bucket's own operationVersion is passed along with the bucket, and
                        // the resulting PlaybackState is sent to syncedBucket.
                        val playbackState = getLatestBucketChangesUseCase.fetchChangesAndUpdateBucket(
                            "",
                            syncedUnsortedBucket.operationVersion,
                            syncedUnsortedBucket
                        )
                        syncedBucketLiveData.l(playbackState)
                    }
                }
            }
        }
    }

    /**
     * Unlike the fetch, this has no job guard, so each call launches its own sync. Only a
     * BucketUpdated result re-reads the bucket and passes it to markSynced.
     */
    fun optionallySyncUnsortedBucket() {
        launch {
            if (preferenceManager.hasLoginEmail()) {
                withContext(dispatchers.ioDispatcher) {
                    val updateState = updateBucketUseCase.getSyncedBuckets()
                    if (updateState is BucketUpdateState.BucketUpdated) {
                        workerManager.markSynced(bucketsUseCase.getBuckets() as BucketSyncedItem)
                    }
                }
            }
        }
    }
}
