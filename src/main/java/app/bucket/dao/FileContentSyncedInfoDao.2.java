package app.bucket.dao;

import com.dorterel.app.data.storage.database.models.FileContentSyncedInfoDb;

/**
 * Rows are keyed by a bucket local id together with a file content local id.
 */
public interface FileContentSyncedInfoDao {
    Object insert(FileContentSyncedInfoDb fileContentSyncedInfo, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

    Object deleteByFileContentAndBucket(String bucketLocalId, String fileContentLocalId, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);
}
