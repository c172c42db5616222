package app.upload

import app.collection.sync.UploadUrlBatcher
import app.listener.UploadListener
import com.dorterel.app.domain.exceptions.CloudStorageExceededException
import com.dorterel.app.domain.exceptions.UploadException
import com.dorterel.app.domain.model.FileContentLocalSynced

/**
 * Receives ready for uploading entities and orchestrates the process of uploading.
 * This manager notifies backend about prepared content for uploading,
 * delegates files chunking and uploading,
 * updates the state of the current active upload in DB.
 */
class UploadManager(
    private val requestBodyCreator: UploadUrlBatcher,
    private val fileUploader: FileUploader,
    private val uploaderPersistence: UploaderPersistence
) {

    @Throws(CloudStorageExceededException::class, UploadException::class)
    suspend fun uploadFiles(
        bucketLocalId: String,
        filesToUpload: List<FileContentLocalSynced>,
        uploadProgress: UploadListener
    ) {

        // All request bodies are built before any upload starts.
        val uploadUrlsRequests = requestBodyCreator.createUploadBodies(filesToUpload)

        val uploadedInfo: List<UploadedContentInfoToPersist> = fileUploader
            .performUploading(filesToUpload, uploadUrlsRequests, uploadProgress)
            .map { info ->
                val localId = filesToUpload.getLocalIdFor(info.contentOnlineId)
                return@map UploadedContentInfoToPersist(bucketLocalId, localId, info.amountOfChunksUploaded)
            }

        // Reached only after every batch uploaded; an exception thrown while uploading leaves the
        // DB untouched.
        uploaderPersistence.updateUploadedStatusFor(uploadedInfo)
    }

    /**
     * Returns an empty id when no file has this online id; that entry is still persisted.
     */
    private fun List<FileContentLocalSynced>.getLocalIdFor(onlineId: String): String {
        val id = this.firstOrNull { it.onlineId == onlineId }?.localId
        return id.orEmpty()
    }
}
