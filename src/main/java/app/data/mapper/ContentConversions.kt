package app.data.mapper

import com.dorterel.app.domain.model.FileContent
import com.dorterel.app.domain.model.FileContentLocalSynced
import com.dorterel.app.domain.model.FileContentRemote
import com.dorterel.app.domain.model.Preview
import com.dorterel.app.domain.model.WebContent
import com.dorterel.app.domain.model.WebContentRemote
import com.dorterel.app.domain.model.WebContentSynced
import com.dorterel.app.domain.model.user.User

// A local item plus what the server knows of it, as the mappers build synced items from rows.

internal fun WebContent.getSyncedWebContent(onlineId: String) =
    WebContentSynced(localId, previewImageUri, caption, title, url, providerDisplay, favIconUrl, onlineId)

/**
 * Without a preview URL the item gets EmptyPreview; a missing dimension becomes -1, as in
 * FileContentDataMapperImpl.createPreview.
 */
internal fun FileContent.getFileContentRemote(
    onlineId: String,
    downloadUrl: String,
    previewImageUrl: String?,
    previewTileWidth: Int?,
    previewTileHeight: Int?,
    owner: User?
) = FileContentRemote(
    localId, previewImageUri, caption, filePath, fileSize, fileName, mimeType, onlineId, downloadUrl,
    if (previewImageUrl != null) Preview.ValidPreview(previewImageUrl, previewTileWidth ?: -1, previewTileHeight ?: -1) else Preview.EmptyPreview,
    owner
)

internal fun FileContent.getFileContentLocalSynced(onlineId: String, amountOfChunks: Int, expiryDate: Long) =
    FileContentLocalSynced(localId, previewImageUri, caption, filePath, fileSize, fileName, mimeType, onlineId, amountOfChunks, expiryDate)

internal fun WebContentSynced.getWebContentRemote(owner: User?) =
    WebContentRemote(localId, previewImageUri, caption, onlineId, title, url, providerDisplay, favIconUrl, owner)
