/*
 * Declares conversions for file content between database rows, collection item entities, transfer
 * file entities and domain items. DefaultImpls.transform$default lets callers omit the string
 * argument of mapFileContent, as ContentItemMapper does.
 */
package app.data.mapper;

import com.dorterel.app.data.net.entities.CollectionItemEntity;
import com.dorterel.app.data.net.entities.TransferEntity;
import com.dorterel.app.data.storage.database.models.FileContentDb;
import com.dorterel.app.data.storage.database.models.FileContentSyncedInfoWithUploadAndDownloadInfoDb;
import com.dorterel.app.domain.model.FileContentItem;
import com.dorterel.app.domain.model.FileContentRemote;

public interface FileContentDataMapper {
    FileContentItem mapFileContentItem(FileContentDb fileContentDb, FileContentSyncedInfoWithUploadAndDownloadInfoDb fileContentSyncedInfoWithUploadAndDownloadInfoDb);

    FileContentRemote mapFileContentWithPreview(CollectionItemEntity collectionItemEntity, String str, String str2);

    FileContentItem mapFileEntity(TransferEntity.FileEntity fileEntity);

    FileContentRemote mapFileContent(CollectionItemEntity collectionItemEntity, String str);

    public static final class DefaultImpls {
        // Bit 2 of the mask means the second argument was omitted and defaults to null.
        public static FileContentRemote transform$default(FileContentDataMapper fileContentDataMapper, CollectionItemEntity collectionItemEntity, String str, int i, Object obj) {
            // A non-null trailing argument is rejected with UnsupportedOperationException instead
            // of being mapped.
            if (obj == null) {
                if ((i & 2) != 0) {
                    str = null;
                }
                // The call is dispatched through the interface, so the implementing class decides
                // how the entity is mapped.
                return fileContentDataMapper.mapFileContent(collectionItemEntity, str);
            }
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: transform");
        }
    }
}
