/*
 * Uploads files chunk by chunk and counts, per online content id, how many chunks succeeded. For
 * each file, DiskAccess writes its parts to chunk files. Each chunk becomes a request body through
 * ChunkBodyFactory and is sent to its upload link, and its chunk file is deleted afterwards. After
 * the part whose number equals the total part count, the server is told the upload is complete.
 * Failures surface as UploadException or CloudStorageExceededException.
 */
package app.upload

import app.content.UploadLimitChecker
import app.listener.UploadListener
import yc.Logger2
import com.dorterel.app.data.net.api.UploadApi
import com.dorterel.app.domain.exceptions.CloudStorageExceededException
import com.dorterel.app.domain.exceptions.UploadException
import java.io.File
import java.io.IOException
import retrofit2.HttpException

class FilePartsUploader(
    private val diskAccess: DiskAccess,
    private val uploadApi: UploadApi,
    private val uploadProgressBodyCreator: ChunkBodyFactory
) {
    /**
     * Adds to the running total for the content id, creating the entry on first use; e.g. a total
     * of 2 plus 1 gives 3.
     */
    private fun addProgress(uploadProgress: MutableMap<String, Int>, uploadedPart: UploadedContentInfo) {
        val onlineId = uploadedPart.contentOnlineId
        val amountOfChunksUploaded = uploadedPart.amountOfChunksUploaded

        if (uploadProgress.containsKey(onlineId)) {
            var current = uploadProgress[onlineId]
            current = if (current != null) (current + amountOfChunksUploaded) else amountOfChunksUploaded
            uploadProgress[onlineId] = current
        } else {
            uploadProgress[onlineId] = amountOfChunksUploaded
        }
    }

    suspend fun uploadParts(uploadMetaDataList: List<UploadMetaData>, listener: UploadListener): List<UploadedContentInfo> {
        val uploadProgress = LinkedHashMap<String, Int>()
        for (uploadMetaData in uploadMetaDataList) {
            val fileBeingUploaded = File(
                    uploadMetaData.filePath)
            val contentId = uploadMetaData.filePartInfo.onlineId
            val uploadable = diskAccess.retrieveUploadable(uploadMetaData)
            for (uploadablePart in uploadable) {
                // If the source file is gone, remaining parts are skipped silently, including the
                // completion call.
                if (fileBeingUploaded.exists()) {
                    try {
                        val chunkRequestBody = uploadProgressBodyCreator.createChunkBody(uploadablePart, listener)
                        val response = uploadApi.uploadFileChunk(uploadablePart.uploadLink, chunkRequestBody)
                        // Only HTTP 200 counts toward progress; other codes are neither counted
                        // nor thrown.
                        if (response.code() == 200) {
                            addProgress(uploadProgress, UploadedContentInfo(contentId, 1))
                        }
                        Logger2.log("Collect: Success uploading part")
                    } catch (e: IOException) {
                        Logger2.logError(e, "Collect: Error uploading part")
                        // On a network failure, every chunk of this file is deleted before the
                        // error propagates.
                        uploadable.forEach { it.fileChunk.delete() }
                        throw UploadException()
                    } finally {
                        uploadablePart.fileChunk.delete()
                    }
                    // The upload is completed once its last part has been sent
                    if (uploadMetaData.filePartInfo.totalParts == uploadablePart.currentPart) {
                        try {
                            uploadApi.postUploadComplete(contentId)

                        } catch (he: HttpException) {
                            // The upload-limit case has its own exception; any other HTTP error
                            // from the completion call fails the upload like a failed part.
                            if (UploadLimitChecker.INSTANCE.isUploadLimitExceeded(he))
                                throw CloudStorageExceededException()
                            throw UploadException()
                        }
                    }
                }
            }
        }
        // LinkedHashMap keeps ids in first-success order; ids without any 200 response are absent.
        return uploadProgress.map { (id, parts) -> UploadedContentInfo(id, parts) }
    }
}
