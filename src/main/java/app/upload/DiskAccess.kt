/*
 * Turns upload metadata into uploadable parts: FileUtil writes each listed part of the file to a
 * chunk, which is paired with its upload URL.
 */
package app.upload

import app.content.FileUtil
import java.io.File
import kotlinx.coroutines.coroutineScope

class DiskAccess(private val fileUtil: FileUtil) {
    suspend fun retrieveUploadable(uploadMetaData: UploadMetaData): List<UploadablePart> {
        return coroutineScope {
            val chunks = ArrayList<UploadablePart>()
            val file = File(uploadMetaData.filePath)
            val fileLocalId = uploadMetaData.fileLocalId
            for (filePart in uploadMetaData.filePartInfo.parts) {
                val currentPart = filePart.partId
                val chunk = fileUtil.saveFilePart(file, fileLocalId, currentPart)
                // Parts whose chunk could not be saved are left out of the result.
                if (chunk == null) continue
                chunks.add(UploadablePart(filePart.uploadUrl, chunk, currentPart))
            }
            chunks
        }
    }
}
