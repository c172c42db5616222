/*
 * Writes upload results to the DB, keyed by bucket and content local id, updating the current
 * upload id first and then the uploaded chunk count.
 */
package app.upload

import app.bucket.dao.FileContentSyncedUploadInfoDao
import kotlinx.coroutines.coroutineScope

/**
 * Responsible for storing the upload information to DB.
 */
class UploaderPersistence(
    private val uploadInfoDao: FileContentSyncedUploadInfoDao,
) {

    suspend fun updateUploadedStatusFor(uploadedInfo: List<UploadedContentInfoToPersist>) {
        coroutineScope {
            // Entries are written one at a time. A failing DAO call ends the loop and leaves later
            // entries unwritten.
            uploadedInfo.forEach { uploadInfo ->
                uploadInfoDao.updateCurrentUploadId(uploadInfo.bucketLocalId, uploadInfo.contentLocalId, "")
                uploadInfoDao.updateAmountOfChunksUploaded(
                    uploadInfo.bucketLocalId,
                    uploadInfo.contentLocalId,
                    uploadInfo.amountOfChunksUploaded
                )
            }
        }
    }
}
