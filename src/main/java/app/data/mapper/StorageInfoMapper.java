/*
 * Copies the bytes used and the byte limit from the storage info entity into a CloudStorage value,
 * without converting or checking either number.
 */
package app.data.mapper;

import com.dorterel.app.data.net.entities.StorageInfoEntity;
import com.dorterel.app.domain.model.CloudStorage;

import kotlin.jvm.internal.Intrinsics;

public final class StorageInfoMapper {
    public final CloudStorage mapCloudStorage(StorageInfoEntity storageInfoEntity) {
        Intrinsics.checkNotNullParameter(storageInfoEntity, "storageInfoEntity");
        return new CloudStorage(storageInfoEntity.getBytesUsed(), storageInfoEntity.getBytesLimit());
    }
}
