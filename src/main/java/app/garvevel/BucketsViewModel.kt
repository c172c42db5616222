/*
 * Builds the bucket list published through buckets and refreshes it after a remote sync. Previews
 * are loaded on the IO dispatcher, each bucket is reloaded to resolve its sync status, and a
 * header row is put first. A sync runs only when loading draft content reports Fetching, and it
 * ends by reloading the previews. syncBucketsJob keeps a single sync running at a time and lets it
 * be cancelled.
 */
package app.garvevel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.bucket.state.FetchState
import app.contracts.DispatcherProvider
import app.ui.BucketSyncStatusResolver
import com.dorterel.app.domain.model.BucketItem
import yc.Logger2
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.buckets.model.BucketsListItemModel
import app.buckets.model.HeaderModel
import app.buckets.model.ListItemModel
import usecase.BucketPreviewRepository
import usecase.BucketRepositoryUseCase
import usecase.DraftContentLoader
import usecase.SyncBucketsInfoUseCase

class BucketsViewModel(
	private val bucketsUseCase: BucketRepositoryUseCase,
	private val bucketsPreviewsUseCase: BucketPreviewRepository,
	private val syncBucketsInfoUseCase: SyncBucketsInfoUseCase,
	private val accountBucketsSync: DraftContentLoader,
	private val bucketSyncStateHelper: BucketSyncStatusResolver,
	private val dispatchers: DispatcherProvider,
) : BaseViewModel(dispatchers) {

	/**
	 * Set only by the first sync call, so calling cancelSyncBucketsJob before any sync throws
	 * because this property is not yet initialized.
	 */
	private lateinit var syncBucketsJob: Job
	private val bucketsLiveData = MutableLiveData<List<ListItemModel>>()

	val buckets: LiveData<List<ListItemModel>> = bucketsLiveData

	fun fetchLocalBucketsPreviews() {
		launch {
			val list = withContext(dispatchers.getIoDispatcher()) {
				val bucketPreviewModels = bucketsPreviewsUseCase.loadBucketPreviewsPage(10)
				// Each preview costs one getBucketById call, so a page of 10 makes 10 lookups;
				// each row keeps the preview's totalContentSize.
				val list = bucketPreviewModels.mapTo(ArrayList<ListItemModel>(bucketPreviewModels.size)) { bpm ->
					val bucketItem = fetchBucketItem(bpm.bucket)
					val status = bucketSyncStateHelper.resolveSyncStatus(bucketItem)
					BucketsListItemModel(bpm.bucket, status, bpm.totalContentSize)
				}
				// The header is only shown when there is at least one bucket
				list.toMutableList().apply {
					if (size > 0) {
						add(0, HeaderModel())
					}
				}
			}
			// Assigned after withContext returns, so it runs on the coroutine's launching context,
			// not on IO.
			bucketsLiveData.value = list
		}
	}

	fun syncSyncedBucketsWithRemoteData() {
		// A call made while a sync is still active returns without starting another job.
		if (isSyncBucketsRunning()) return
		syncBucketsJob = launch(dispatchers.getIoDispatcher()) {
			val draft = accountBucketsSync.loadDraftContent()
			if (draft is FetchState.Fetching) {
				syncContentInBuckets()
			} else if (draft is FetchState.FetchingFailure || draft == FetchState.Fetched.INSTANCE) {
				Logger2.log("Failed to sync remote buckets")
			}
			Logger2.log("Collect: syncing buckets completed")
		}
	}

	fun cancelSyncBucketsJob() {
		syncBucketsJob.cancel()
	}

	private fun isSyncBucketsRunning(): Boolean {
		return this::syncBucketsJob.isInitialized && syncBucketsJob.isActive
	}

	private suspend fun syncContentInBuckets() {
		try {
			withContext(dispatchers.getIoDispatcher()) {
				syncBucketsInfoUseCase.execute()
				fetchLocalBucketsPreviews()
			}
		} catch (e: Exception) {
			Logger2.logError(e, "Failed to update data get from remote")
		}
	}

	private suspend fun fetchBucketItem(bucketItem: BucketItem): BucketItem {
		return bucketsUseCase.getBucketById(bucketItem.localId, -1)
	}

}
