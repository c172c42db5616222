/*
 * Turns network collection items, transfer file entities and stored database rows into file
 * content domain objects. Network items all pass through toFileContentRemote, which resolves the
 * MIME type from the file extension, falls back to a random local id, and builds a Preview through
 * createPreview. mapFileContent reserves a temp file in the FileStore for the path, while
 * mapFileContentWithPreview takes the path from the caller. Database rows become a plain
 * FileContent that is promoted to a remote or locally-synced variant, depending on which joined
 * sync, download and upload info is present. Owner lookups block the calling thread on the
 * repositories.
 */
package app.data.mapper

import app.collection.sync.MimeTypeResolver
import app.collection.sync.UriPathParser
import app.content.FileUtil
import app.content.StringSource
import com.dorterel.app.data.net.entities.CollectionItemEntity
import com.dorterel.app.data.net.entities.TransferEntity
import com.dorterel.app.data.storage.database.models.FileContentDb
import com.dorterel.app.data.storage.database.models.FileContentSyncedInfoWithUploadAndDownloadInfoDb
import com.dorterel.app.domain.model.FileContent
import com.dorterel.app.domain.model.FileContentItem
import com.dorterel.app.domain.model.FileContentRemote
import com.dorterel.app.domain.model.Preview
import app.repository.LinkRepository
import app.repository.UserRepository
import files.FileStore
import mapper.BaseMapper
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

class FileContentDataMapperImpl(
    private val downloadStorageInfo: FileStore,
    private val localUserRepository: UserRepository,
    private val contentUserRepository: LinkRepository,
    private val userMapping: UserMapper,
    private val fileUtil: FileUtil,
    private val randomUniqueId: StringSource,
    private val uriParser: UriPathParser,
    private val mimeTypeUtil: MimeTypeResolver
) : BaseMapper(), FileContentDataMapper {

    /**
     * The temp file is created from the entity name before toFileContentRemote runs, so a missing
     * name goes to throwMissingField here, and every call creates a file as a side effect.
     */
    override fun mapFileContent(collectionItemEntity: CollectionItemEntity, id: String?) =
        toFileContentRemote(
            collectionItemEntity,
            id,
            downloadStorageInfo.createTempFile(collectionItemEntity.name ?: throwMissingField("name")).path
        )

    override fun mapFileContentWithPreview(
            collectionItemEntity: CollectionItemEntity,
            id: String?,
            filePath: String
    ) = toFileContentRemote(collectionItemEntity, id, filePath)

    override fun mapFileEntity(transferFileEntity: TransferEntity.FileEntity): FileContentItem? {
        val localId = randomUniqueId.next()
        val fileSize = transferFileEntity.size ?: throwMissingField("size")
        val fileName = transferFileEntity.name ?: throwMissingField("name")
        // This null return happens after a local id has already been drawn and size checked, but
        // before any temp file is created.
        if (!fileName.hasContent()) return null

        val newFilePath = downloadStorageInfo.createTempFile(fileName).path
        // The MIME type depends only on the extension fileUtil extracts from the name, not on file
        // contents.
        val fileMimeType = mimeTypeUtil.getMimeType(fileUtil.getLowerCaseExtension(fileName))

        return FileContent(
            localId = localId,
            filePath = newFilePath,
            fileSize = fileSize,
            fileName = fileName,
            mimeType = fileMimeType
        )
    }

    /**
     * Picks the richest variant the joined sync info supports, and a null fileContentSyncedInfo
     * falls through to the plain FileContent.
     */
    override fun mapFileContentItem(
            fileContentDb: FileContentDb,
            fileContentSyncedInfo: FileContentSyncedInfoWithUploadAndDownloadInfoDb?
    ): FileContentItem {
        val fileContent = FileContent(
                localId = fileContentDb.localId,
                caption = fileContentDb.caption,
                filePath = fileContentDb.filePath,
                fileSize = fileContentDb.fileSize,
                fileName = fileContentDb.fileName,
                mimeType = fileContentDb.mimeType
        ).also {
            // previewImageUri is a property set after construction rather than a constructor
            // argument.
            it.previewImageUri = fileContentDb.previewImageUri
        }

        val fileContentSyncedInfoDb = fileContentSyncedInfo?.syncedInfoDb
        val fileContentSyncedDownloadInfoDb = fileContentSyncedInfo?.downloadInfoDb
        val fileContentSyncedUploadInfoDb = fileContentSyncedInfo?.uploadInfoDb
        // The owner public id is fetched on every call, even when no sync info exists, and the
        // calling thread waits on Dispatchers.IO until the repository returns.
        val ownerUserId = runBlocking(Dispatchers.IO) {
            contentUserRepository.getFileOwnerPublicId(fileContentDb.localId)
        }

        return when {
            // The remote variant needs synced info, download info and an owner id all at once, so
            // download info with a null owner id drops to the upload branch if upload info exists,
            // else to plain content.
            fileContentSyncedInfoDb != null && fileContentSyncedDownloadInfoDb != null && ownerUserId != null ->
                fileContent.getFileContentRemote(
                    onlineId = fileContentSyncedInfoDb.onlineId,
                    downloadUrl = fileContentSyncedDownloadInfoDb.downloadUrl,
                    previewImageUrl = fileContentSyncedDownloadInfoDb.previewUrl,
                    previewTileWidth = fileContentSyncedDownloadInfoDb.previewWidth,
                    previewTileHeight = fileContentSyncedDownloadInfoDb.previewHeight,
                    owner = runBlocking {
                        // runBlocking with no dispatcher runs this lookup on the calling thread
                        // itself.
                        localUserRepository.getUserByPublicId(ownerUserId)
                    }
                )

            // Reached when synced and upload info exist but download info or the owner id is
            // missing.
            fileContentSyncedInfoDb != null && fileContentSyncedUploadInfoDb != null -> {
                fileContent.getFileContentLocalSynced(
                    onlineId = fileContentSyncedInfoDb.onlineId,
                    amountOfChunks = fileContentSyncedUploadInfoDb.amountOfChunks,
                    expiryDate = fileContentSyncedUploadInfoDb.uploadExpiresAt
                ).also {
                    it.previewImageUri = fileContentDb.previewImageUri
                    // A null currentUploadId leaves the value the new object already holds instead
                    // of overwriting it.
                    if (fileContentSyncedUploadInfoDb.currentUploadId != null) it.currentUploadId =
                            fileContentSyncedUploadInfoDb.currentUploadId
                    it.amountOfChunksUploaded = fileContentSyncedUploadInfoDb.amountOfChunksUploaded
                }
            }
            else ->
                fileContent
        }
    }

    //private functions

    private fun String.hasContent() = !xg.f_2.e(File(uriParser.lastPathSegment(this))).isEmpty()

    /**
     * Shared builder for both network entry points: the entity's own id becomes onlineId, while
     * the id parameter becomes localId, with a random id when it is null.
     */
    private fun toFileContentRemote(
            collectionItemEntity: CollectionItemEntity,
            id: String?,
            filePath: String
    ): FileContentRemote {
        // Inside apply, unqualified names such as size, name and downloadUrl resolve to the
        // entity, and this.id is needed to tell the entity id apart from the id parameter.
        collectionItemEntity.apply {
            val onlineId = this.id ?: throwMissingField("id")
            val uniqueId = id ?: randomUniqueId.next()
            val fileSize = size ?: throwMissingField("size")
            val fileName = name ?: throwMissingField("name")
            val mimeType = mimeTypeUtil.getMimeType(fileUtil.getLowerCaseExtension(fileName))
            val downloadUrl = downloadUrl ?: throwMissingField("downloadUrl")
            // A null isPreviewable is treated as not previewable.
            val previewable = isPreviewable ?: false
            val previewImageUri = previewUrl
            val previewTileWidth = tileWidth
            val previewTileHeight = tileHeight
            val mappingCaption = caption
            // Owner is optional here, so a null owner maps to a null owner rather than reaching
            // throwMissingField.
            val owner = owner?.let { userMapping.mapMember(it) }

            return FileContentRemote(
                    localId = uniqueId,
                    caption = mappingCaption,
                    filePath = filePath,
                    fileSize = fileSize,
                    fileName = fileName,
                    mimeType = mimeType,
                    onlineId = onlineId,
                    downloadUrl = downloadUrl,
                    preview = createPreview(previewable, previewImageUri, previewTileWidth, previewTileHeight),
                    owner = owner
            ).also {
                // The preview URI is copied only for previewable items, so previewable false with
                // a previewUrl yields EmptyPreview and leaves previewImageUri unset.
                if (previewable) it.previewImageUri = previewImageUri
            }

        }
    }

    /**
     * Gives ValidPreview only when previewable and the URI is non-null, replacing missing sizes
     * with -1, so (true, "u", null, 200) gives ValidPreview("u", -1, 200) and (true, null, 10, 10)
     * gives EmptyPreview.
     */
    fun createPreview(
        isPreviewable: Boolean,
        previewImageUri: String?,
        previewWidth: Int?,
        previewHeight: Int?
    ) = when {
        isPreviewable && previewImageUri != null ->
            Preview.ValidPreview(previewImageUri, previewWidth ?: -1, previewHeight ?: -1)
        else -> Preview.EmptyPreview
    }

}
