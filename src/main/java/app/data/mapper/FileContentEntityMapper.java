/*
 * Turns domain file content into database rows for the file itself, its sync record and its
 * download info. The single instance keeps no state, and each method stands alone. The bucket
 * local id supplied by the caller links the sync and download rows to their bucket. The file row
 * is stamped with the time at which the mapping runs.
 */
package app.data.mapper;

import com.dorterel.app.data.storage.database.models.FileContentDb;
import com.dorterel.app.data.storage.database.models.FileContentSyncedDownloadInfoDb;
import com.dorterel.app.data.storage.database.models.FileContentSyncedInfoDb;
import com.dorterel.app.domain.model.FileContentItem;
import com.dorterel.app.domain.model.FileContentRemote;
import com.dorterel.app.domain.model.FileContentSyncedItem;
import com.dorterel.app.domain.model.Preview;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;
import mapper.BaseMapper;

public final class FileContentEntityMapper extends BaseMapper {
    /**
     * The private constructor makes this the only instance.
     */
    public static final FileContentEntityMapper INSTANCE = new FileContentEntityMapper();

    private FileContentEntityMapper() {
    }

    /**
     * The preview fields are filled only when the preview is a Preview.ValidPreview. For any other
     * kind, the URL, width and height are all stored as null.
     */
    public final FileContentSyncedDownloadInfoDb toSyncedDownloadInfoDb(String str, FileContentRemote fileContentRemote) {
        Intrinsics.checkNotNullParameter(str, "bucketLocalId");
        Intrinsics.checkNotNullParameter(fileContentRemote, "fileContentRemote");
        Preview preview = fileContentRemote.getPreview();
        String localId = fileContentRemote.getLocalId();
        String downloadUrl = fileContentRemote.getDownloadUrl();
        // The type test is done once and reused for all three casts below.
        boolean z = preview instanceof Preview.ValidPreview;
        Preview.ValidPreview validPreview = z ? (Preview.ValidPreview) preview : null;
        String previewUrl = validPreview != null ? validPreview.getPreviewUrl() : null;
        Preview.ValidPreview validPreview2 = z ? (Preview.ValidPreview) preview : null;
        // The width is boxed so that the absent case can be stored as null rather than 0.
        Integer valueOf = validPreview2 != null ? Integer.valueOf(validPreview2.getPreviewWidth()) : null;
        Preview.ValidPreview validPreview3 = z ? (Preview.ValidPreview) preview : null;
        Integer valueOf2 = validPreview3 != null ? Integer.valueOf(validPreview3.getPreviewHeight()) : null;
        return new FileContentSyncedDownloadInfoDb(localId, str, downloadUrl, previewUrl, valueOf, valueOf2);
    }

    public final FileContentDb toFileContentDb(FileContentItem fileContentItem) {
        Intrinsics.checkNotNullParameter(fileContentItem, "fileContent");
        // new Date().getTime() stamps the row with the current epoch milliseconds, so mapping the
        // same item twice gives different timestamps.
        return new FileContentDb(fileContentItem.getLocalId(), new Date().getTime(), fileContentItem.getPreviewImageUri(), fileContentItem.getCaption(), fileContentItem.getFilePath(), fileContentItem.getFileSize(), fileContentItem.getFileName(), fileContentItem.getMimeType());
    }

    /**
     * Records only the link between the local id, the bucket and the online id.
     */
    public final FileContentSyncedInfoDb toSyncedInfoDb(String str, FileContentSyncedItem fileContentSyncedItem) {
        Intrinsics.checkNotNullParameter(str, "bucketLocalId");
        Intrinsics.checkNotNullParameter(fileContentSyncedItem, "fileContentSynced");
        return new FileContentSyncedInfoDb(fileContentSyncedItem.getLocalId(), str, fileContentSyncedItem.getOnlineId());
    }
}
