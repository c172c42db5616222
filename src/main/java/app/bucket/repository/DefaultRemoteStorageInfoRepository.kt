/*
 * Fetches cloud storage info from the user API and maps it to a CloudStorage. Any exception thrown
 * by either the call or the mapping is replaced with a NetworkConnectionException, and the
 * original exception is not kept as its cause.
 */
package app.bucket.repository

import app.data.mapper.StorageInfoMapper
import app.repository.StorageInfoFetcher
import com.dorterel.app.data.net.api.UserApi
import com.dorterel.app.domain.exceptions.NetworkConnectionException
import com.dorterel.app.domain.model.CloudStorage

class DefaultRemoteStorageInfoRepository(
    private val userApi: UserApi,
    private val storageInfoMapper: StorageInfoMapper
) : StorageInfoFetcher {
    override suspend fun fetchStorageInfo(): CloudStorage {
        return try {
            val storageInfo = userApi.fetchStorageInfo()
            return storageInfoMapper.mapCloudStorage(storageInfo)
        } catch (exception: Exception) {
            throw NetworkConnectionException()
        }
    }
}
