/*
 * Keeps one observable cloud-storage state and fills it from the storage use case on request: the
 * cached copy, a fresh server fetch, or the result of storing a given value. Each request starts
 * its own coroutine, runs the use-case call on the main dispatcher, then publishes the returned
 * state. A second stream maps that same state into the settings screen's form. The resume check
 * fetches from the server separately and does not publish its result.
 */
package storage.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import app.base.BaseViewModel
import app.bucket.state.CloudCacheState
import app.bucket3.BucketListener
import app.contracts.DispatcherProvider
import com.dorterel.app.domain.model.CloudStorage
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import state.StorageState
import usecase.CloudStorageUseCase

class StorageInfoViewModel(
    private val cloudStorageUseCase: CloudStorageUseCase,
    private val workerManager: BucketListener,
    private val dispatchers: DispatcherProvider
) : BaseViewModel(dispatchers) {

    /**
     * All three fetch paths write here, so observers see whichever coroutine completed last;
     * concurrent requests are not ordered.
     */
    private val storageInfo: MutableLiveData<CloudCacheState> = MutableLiveData<CloudCacheState>()

    fun getStorageInfo(): LiveData<CloudCacheState> = storageInfo

    // The settings screen's form: states with amounts are Loaded, the others Unavailable.
    fun getStorageState(): LiveData<StorageState> = Transformations.map(storageInfo) {
        when (it) {
            is CloudCacheState.RemoteFetched -> StorageState.Loaded(it.cloudStorage)
            is CloudCacheState.CacheFetched -> StorageState.Loaded(it.cloudStorage)
            else -> StorageState.Unavailable.INSTANCE
        }
    }

    /**
     * Same as fetchCachedStorageInfo, with nothing added.
     */
    fun loadStorageInfo() = fetchCachedStorageInfo()

    // Only a signed-in user has storage info on the server; otherwise nothing is fetched.
    fun getStorageInfo(isLoggedIn: Boolean) {
        if (isLoggedIn) fetchRemoteStorageInfo()
    }

    fun cache(cloudStorage: CloudStorage) {
        launch {
            withContext(dispatchers.mainDispatcher) {
                cloudStorageUseCase.storeCache(cloudStorage)
            }.also {
                // Publishes the state returned by storeCache, not the argument itself.
                storageInfo.value = it
            }
        }
    }

    fun fetchCachedStorageInfo() {
        launch {
            withContext(dispatchers.mainDispatcher) {
                cloudStorageUseCase.fetchCache()
            }.also {
                storageInfo.value = it
            }
        }
    }

    fun fetchRemoteStorageInfo() {
        launch {
            withContext(dispatchers.mainDispatcher) {
                cloudStorageUseCase.fetchRemote()
            }.also {
                storageInfo.value = it
            }
        }
    }

    // Resumes syncing only when the remote storage still has room left.
    fun optionallyResumeSyncing() {
        launch(dispatchers.mainDispatcher) {

            // This result stays local, so observers of storageInfo never see this fetch.
            val currentState = cloudStorageUseCase.fetchRemote()

            // The comparison is strict and ignores every other state: available 100 and used 100
            // does not resume, and neither does a cached or failed state.
            if (currentState is CloudCacheState.RemoteFetched &&
                currentState.cloudStorage.availableBytes >
                currentState.cloudStorage.usedBytes
            ) {
                workerManager.onBack()
            }
        }
    }
}
