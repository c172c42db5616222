/*
 * Reports each cache operation as a CloudCacheState so callers branch on the result rather than on
 * nulls or exceptions. fetchCache and storeCache use the local repository and fetchRemote uses the
 * remote fetcher; the methods share no state, so callers pick the order.
 */
package usecase

import app.bucket.state.CloudCacheState
import app.repository.CloudStorageRepository
import app.repository.StorageInfoFetcher
import com.dorterel.app.domain.exceptions.NetworkConnectionException
import com.dorterel.app.domain.model.CloudStorage

class CloudStorageUseCase(private val localStorageInfoRepository: CloudStorageRepository,
                          private val remoteStorageInfoRepository: StorageInfoFetcher) {

    suspend fun fetchCache(): CloudCacheState {
        // A null from the local repository means nothing is stored and maps to CacheCleared; any
        // stored value is wrapped in CacheFetched.
        return when (val cloudStorage = localStorageInfoRepository.getCloudStorage()) {
            null -> CloudCacheState.CacheCleared.INSTANCE
            else -> CloudCacheState.CacheFetched(cloudStorage)
        }
    }

    suspend fun fetchRemote(): CloudCacheState {
        try {
            val storageInfo = remoteStorageInfoRepository.fetchStorageInfo()
            return CloudCacheState.RemoteFetched(storageInfo)
        } catch (e: NetworkConnectionException) {
            // No connection: fall through to the empty state
        }
        // Reached only after NetworkConnectionException; any other exception propagates to the
        // caller.
        return CloudCacheState.CacheEmpty.INSTANCE
    }

    suspend fun storeCache(cloudStorage: CloudStorage): CloudCacheState {
        localStorageInfoRepository.saveCloudStorage(cloudStorage)
        return CloudCacheState.CacheStored(cloudStorage)
    }
}
