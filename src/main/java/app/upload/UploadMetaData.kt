/*
 * Holds a local file's id, path and size together with its succeeded upload-URL entry.
 */
package app.upload;

import com.dorterel.app.data.net.entities.UploadUrlsEntity;

data class UploadMetaData(
    val fileLocalId: String,
    val filePath: String,
    val fileSize: Long,
    val filePartInfo: UploadUrlsEntity.SucceededUploadUrl
)
