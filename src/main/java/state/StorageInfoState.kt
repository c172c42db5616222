package state

import com.dorterel.app.domain.model.CloudStorage

/**
 * Storage info as loaded for the signed-in account; HomeActivity persists a Loaded value.
 */
sealed class StorageInfoState {
    data class Loaded(val storageInfo: CloudStorage) : StorageInfoState()
}
