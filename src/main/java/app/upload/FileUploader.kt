/*
 * Uploads local files batch by batch. Each request body is exchanged for pre-signed urls, and each
 * url entry is matched to its local file by online id. The parts uploader then sends them, and the
 * chunk counts it reports are summed per content online id across all batches, giving one result
 * per id.
 */
package app.upload

import app.listener.UploadListener
import com.dorterel.app.data.net.api.UploadApi
import com.dorterel.app.data.net.api.body.UploadUrlsBody
import com.dorterel.app.data.net.entities.UploadUrlsEntity
import com.dorterel.app.domain.exceptions.CloudStorageExceededException
import com.dorterel.app.domain.exceptions.UploadException
import com.dorterel.app.domain.model.FileContentLocalSynced

/**
 * Determines upload parts, chunks each of them and performs the uploading.
 */
class FileUploader(
    private val uploadApi: UploadApi,
    private val filePartsUploader: FilePartsUploader,
) {

    @Throws(CloudStorageExceededException::class, UploadException::class)
    suspend fun performUploading(
        filesToUpload: List<FileContentLocalSynced>,
        uploadUrlsRequest: List<UploadUrlsBody>,
        listener: UploadListener,
    ): List<UploadedContentInfo> {
        // Keyed by content online id, so a content spread over several batches gets its chunk
        // counts added together instead of overwritten.
        val amountOfUploadedChunks = mutableMapOf<String, Int>()

        // Batches run strictly one after another. An exception from the api or the parts uploader
        // ends the loop, and the counts gathered so far are dropped.
        for (urls in uploadUrlsRequest) {
            val preSignedUrls = uploadApi.requestUploadUrls(urls)
            val uploadParts = preSignedUrls.toUploadParts(filesToUpload)

            filePartsUploader.uploadParts(uploadParts, listener).forEach { uploadedChunksInfo ->
                accumulateAmountOfChunks(amountOfUploadedChunks, uploadedChunksInfo)
            }
        }

        // mutableMapOf keeps insertion order, so results follow the order in which each id was
        // first reported.
        return amountOfUploadedChunks
            .map { UploadedContentInfo(it.key, it.value) }
            .toList()
    }

    /** Pre-signed urls contains only information about onlines entities (contentOnline, onlineId, etc).
     * This is why we should merge this data with existing files from local DB.
     */
    private fun UploadUrlsEntity.toUploadParts(files: List<FileContentLocalSynced>): List<UploadMetaData> {
        // Only succeeded entries become upload parts. first throws NoSuchElementException when no
        // local file has the entry's online id.
        return this.succeeded.map { urls ->
            val file = files.first { file -> file.onlineId == urls.onlineId }
            UploadMetaData(file.localId, file.filePath, file.fileSize, urls)
        }
    }

    private fun accumulateAmountOfChunks(
        amountOfUploadedChunks: MutableMap<String, Int>,
        uploadedChunksInfo: UploadedContentInfo
    ) {
        val onlineContentId = uploadedChunksInfo.contentOnlineId
        val amountOfChunks = uploadedChunksInfo.amountOfChunksUploaded
        // Example: reports of 3 and then 2 chunks for one id store 5.
        if (amountOfUploadedChunks.contains(onlineContentId)) {
            val newAmountOfChunks = (amountOfUploadedChunks[onlineContentId] ?: 0) + amountOfChunks
            amountOfUploadedChunks[onlineContentId] = newAmountOfChunks
        } else {
            amountOfUploadedChunks[onlineContentId] = amountOfChunks
        }
    }
}
