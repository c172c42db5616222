/*
 * Declares the upload bookkeeping for a file content in a bucket: inserting a record, and updating
 * either its uploaded chunk count or its current upload id for one bucket and file content pair.
 * Each method takes a continuation and returns Object, the form a Kotlin suspend function takes
 * when seen from Java.
 */
package app.bucket.dao;

import com.dorterel.app.data.storage.database.models.FileContentSyncedUploadInfoDb;

public interface FileContentSyncedUploadInfoDao {
    Object insert(FileContentSyncedUploadInfoDb fileContentSyncedUploadInfo, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

    Object updateAmountOfChunksUploaded(String bucketLocalId, String fileContentLocalId, Integer amountOfChunksUploaded, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

    Object updateCurrentUploadId(String bucketLocalId, String fileContentLocalId, String currentUploadId, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

    public static final class DefaultImpls {
        // Bit 4 of the mask means currentUploadId was omitted and defaults to an empty string.
        public static Object updateCurrentUploadId$default(FileContentSyncedUploadInfoDao dao, String bucketLocalId, String fileContentLocalId, String currentUploadId, rg.d_2 continuation, int mask, Object handler) {
            // A non-null handler makes this helper throw; otherwise it fills the omitted argument
            // and forwards to the instance method.
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: updateCurrentUploadId");
            } else {
                if ((mask & 4) != 0) {
                    currentUploadId = "";
                }

                return dao.updateCurrentUploadId(bucketLocalId, fileContentLocalId, currentUploadId, continuation);
            }
        }
    }
}
