/*
 * Runs a bucket sync at most once at a time and publishes its progress and outcome through
 * LiveData. syncBucketsInfo launches a coroutine only when no earlier job is active, then sets
 * Loading(true), the result of performBucketsSync and finally Loading(false). performBucketsSync
 * loads draft content on the main dispatcher and runs the sync use case only when that load
 * reports Fetching; any other state, or any thrown Exception, yields Cleared.
 */
package app.garvevel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.bucket.state.BucketCopyState
import app.bucket.state.BucketCopyState.Cleared
import app.bucket.state.FetchState.Fetched
import app.bucket.state.FetchState.Fetching
import app.bucket.state.FetchState.FetchingFailure
import app.contracts.DispatcherProvider
import usecase.DraftContentLoader
import usecase.SyncBucketsInfoUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BucketsSyncViewModel(
    private val syncUseCase: SyncBucketsInfoUseCase,
    private val accountBucketsSync: DraftContentLoader,
    private val dispatchers: DispatcherProvider
) : BaseViewModel(dispatchers) {
    private var syncJob: Job? = null
    private val mutableSyncResult = MutableLiveData<BucketCopyState>()
    val syncResult: LiveData<BucketCopyState>
        get() = mutableSyncResult

    /**
     * A null job means no sync has started yet, and a completed or cancelled job is inactive, so
     * both cases allow a new sync.
     */
    private fun isSyncRunning(): Boolean = syncJob?.isActive ?: false

    private suspend fun performBucketsSync(): BucketCopyState {
        return try {
            withContext(dispatchers.mainDispatcher) {
                // A Fetched or FetchingFailure result reaches Cleared just like any other
                // non-Fetching state, so only Fetching leads to a sync.
                when (accountBucketsSync.loadDraftContent()) {
                    is Fetching -> syncUseCase.execute()
                    is FetchingFailure -> Cleared.INSTANCE
                    else -> Cleared.INSTANCE
                }
            }
        } catch (ex: Exception) {
            Cleared.INSTANCE
        }
    }

    fun syncBucketsInfo() {
        if (!isSyncRunning()) {
            syncJob = launch {
                mutableSyncResult.value = BucketCopyState.Loading(true)
                mutableSyncResult.value = performBucketsSync()
                mutableSyncResult.value = BucketCopyState.Loading(false)
            }
        }
    }
}
