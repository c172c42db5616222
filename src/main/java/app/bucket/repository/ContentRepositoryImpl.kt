/*
 * Keeps a bucket's file and web contents in local DAOs and syncs them with the server APIs. Reads
 * resolve a bucket-content link row to its file or web row and map it to a domain item. Writes
 * insert a link row at a computed position plus any synced-info rows the item's type calls for.
 * Removals and moves call the server first and touch local data only when the server result is
 * Dismissed or Closed. Most failures come back as a BucketContentState value rather than being
 * thrown.
 */
package app.bucket.repository

import com.dorterel.app.data.net.api.BucketsApi
import com.dorterel.app.data.net.api.CaptionsApi
import com.dorterel.app.data.net.api.SpaceshipApi
import com.dorterel.app.data.net.api.body.CaptionBody
import com.dorterel.app.data.net.api.body.DeleteContentItemBody
import com.dorterel.app.data.net.entities.CollectionItemEntity
import com.dorterel.app.data.storage.database.models.BucketContentDb
import com.dorterel.app.data.storage.database.models.ContentDb
import com.dorterel.app.data.storage.database.models.FileContentDb
import com.dorterel.app.data.storage.database.models.FileContentSyncedInfoDb
import com.dorterel.app.data.storage.database.models.FileContentSyncedUploadInfoDb
import com.dorterel.app.data.storage.database.models.WebContentDb
import com.dorterel.app.data.storage.database.models.WebContentSyncedInfoDb
import com.dorterel.app.domain.exceptions.CloudStorageExceededException
import com.dorterel.app.domain.model.BucketItem
import com.dorterel.app.domain.model.BucketSyncedItem
import com.dorterel.app.domain.model.ContentItem
import com.dorterel.app.domain.model.FileContentItem
import com.dorterel.app.domain.model.FileContentRemote
import com.dorterel.app.domain.model.FileContentSyncedItem
import com.dorterel.app.domain.model.WebContentItem
import com.dorterel.app.domain.model.WebContentRemote
import com.dorterel.app.domain.model.WebContentSyncedItem
import app.bucket.dao.BucketContentDao
import app.bucket.dao.FileContentDao
import app.bucket.dao.FileContentSyncedDownloadInfoDao
import app.bucket.dao.FileContentSyncedInfoDao
import app.bucket.dao.FileContentSyncedUploadInfoDao
import app.bucket.dao.WebContentDao
import app.bucket.dao.WebContentSyncedInfoDao
import app.bucket.state.BucketContentState
import app.content.UploadLimitChecker
import app.data.mapper.FileContentDataMapper
import app.data.mapper.FileContentEntityMapper
import app.data.mapper.WebContentDataMapper
import app.data.mapper.WebContentEntityMapper
import app.repository.FileContentRepository
import app.repository.LinkRepository
import app.repository.UserRepository
import mapper.CollectionItemsMapper
import usecase.FileContentCleaner
import gj.s_2
import yc.Logger2 as Logger
import retrofit2.HttpException
import java.io.IOException
import java.util.Date
import kotlin.coroutines.cancellation.CancellationException

class ContentRepositoryImpl(
    private val fileContentDao: FileContentDao,
    private val webContentDao: WebContentDao,
    private val fileContentSyncedDownloadInfoDao: FileContentSyncedDownloadInfoDao,
    private val fileContentSyncedInfoDao: FileContentSyncedInfoDao,
    private val fileContentSyncedUploadInfoDao: FileContentSyncedUploadInfoDao,
    private val webContentSyncedInfoDao: WebContentSyncedInfoDao,
    private val bucketContentDao: BucketContentDao,
    private val spaceshipApi: SpaceshipApi,
    private val bucketsApi: BucketsApi,
    private val captionsApi: CaptionsApi,
    private val fileContentDataMapper: FileContentDataMapper,
    private val removeFilesUseCase: FileContentCleaner,
    private val webContentDataMapper: WebContentDataMapper,
    private val localUserRepository: UserRepository,
    private val contentUserRepository: LinkRepository,
    private val collectionItemsEntityDataMapper: CollectionItemsMapper,
    private val logger: Logger,
) : FileContentRepository {

    /**
     * Picks the lookup from the link row's type string, "file" or "web". Any other type, or any
     * exception during the lookup, is logged and gives null, so getContents silently drops that
     * row.
     */
    private suspend fun getContentItemForBucket(bucketContentDb: BucketContentDb): ContentItem? {
        return try {
            val contentType = bucketContentDb.type
            when (contentType) {
                "file" -> getFileContent(bucketContentDb)
                "web" -> getWebContent(bucketContentDb)
                else -> throw IllegalStateException("ContentItem not supported")
            }
        } catch (exception: Exception) {
            logger.log("Failure querying content: $bucketContentDb", exception)
            null
        }
    }

    /**
     * Looks up the file row and its synced info by the link row's contentLocalId and gives null
     * when no file row exists.
     */
    private suspend fun getFileContent(bucketContentDb: BucketContentDb): ContentItem? {
        return fileContentDao.getWithSyncedInfo(bucketContentDb.contentLocalId)?.run {
            fileContentDataMapper.mapFileContentItem(fileContentDb, syncedInfoDb)
        }
    }

    // A position of -1 appends the content after the last one in the bucket
    private suspend fun getNewBucketContentPosition(bucketLocalId: String, position: Int = -1): Int {
        // An explicit position is returned as is. For -1, a bucket holding positions 0, 1 and 4
        // gets 4 + 1 = 5, and an empty bucket gets 0.
        return if (position != -1) position
            else bucketContentDao.getBucketContents(bucketLocalId).maxByOrNull { it.position }?.let { it.position + 1 } ?: 0
    }

    /**
     * Web counterpart of getFileContent; the mapper also receives both user repositories.
     */
    private suspend fun getWebContent(bucketContentDb: BucketContentDb): WebContentItem? {
        return webContentDao.getWithSyncedInfo(bucketContentDb.contentLocalId)?.run {
            webContentDataMapper.mapWebContentItem(
                webContentDb,
                webContentSyncedInfoDb,
                localUserRepository,
                contentUserRepository,
            )
        }
    }

    private fun isNotFoundResponse(apiResponse: s_2<*>): Boolean {
        // Both remove helpers use this check to map a response whose b() equals 404 to Closed
        // instead of Refreshed.
        return apiResponse.b() == 404
    }

    private suspend fun optionallyRemovePhysicalFileOnDisk(content: FileContentItem) {
        // The disk file is removed only when the DAO reports no pending file contents for that
        // path. removeContentsRecords deletes the row before this check runs.
        if (fileContentDao.getPendingFileContents(content.filePath).isEmpty()) {
            removeFilesUseCase.removeFileContents(listOf(content))
        }
    }

    /**
     * Maps the response to a state. A success flag gives Dismissed, 404 gives Closed, anything
     * else gives Refreshed, and an IOException gives Reset. Other exceptions propagate to the
     * caller. Callers treat both Dismissed and Closed as permission to delete locally.
     */
    private suspend fun removeContentFromServer(bucketOnlineId: String, contentOnlineId: String): BucketContentState {
        try {
            val apiResponse = spaceshipApi.removeContentFromCollection(bucketOnlineId, contentOnlineId)
            return if (apiResponse.e() && apiResponse.a()?.success == true) {
                BucketContentState.Dismissed.INSTANCE
            } else if (isNotFoundResponse(apiResponse)) {
                BucketContentState.Closed.INSTANCE
            } else {
                BucketContentState.Refreshed.INSTANCE
            }
        } catch (ioException: IOException) {
            return BucketContentState.Reset.INSTANCE
        }
    }

    /**
     * Batch form of removeContentFromServer: all online ids go in one DeleteContentItemBody, and
     * the result maps to states the same way.
     */
    private suspend fun removeContentInBatchFromServer(
        bucketOnlineId: String,
        contentOnlineIds: List<String>,
    ): BucketContentState {
        return try {
            val apiResponse = spaceshipApi.removeContentInBatchFromCollection(
                bucketOnlineId,
                DeleteContentItemBody(contentOnlineIds)
            )

            return if (apiResponse.e() && apiResponse.a()?.success == true) {
                BucketContentState.Dismissed.INSTANCE
            }
            else if (isNotFoundResponse(apiResponse)) {
                BucketContentState.Closed.INSTANCE
            }
            else {
                BucketContentState.Refreshed.INSTANCE
            }
        }
        catch (ioException: IOException) {
            return BucketContentState.Reset.INSTANCE
        }
    }

    private suspend fun removeContentsRecords(contents: List<ContentItem>) {
        // File rows are deleted before the disk check so the check sees the table without them.
        // Items that are neither file nor web content are skipped.
        contents.forEach { content ->
            when (content) {
                is FileContentItem -> {
                    fileContentDao.deleteFileContents(content.localId)
                    optionallyRemovePhysicalFileOnDisk(content)
                }

                is WebContentItem -> webContentDao.delete(content.localId)
            }
        }
    }

    private suspend fun updateFileCaptionLocally(localId: String, caption: String) {
        fileContentDao.updateFileContent(localId, caption)
    }

    private suspend fun updateWebCaptionLocally(localId: String, caption: String) {
        // Web captions go through markSynced with the new caption, unlike file captions, which use
        // updateFileContent.
        webContentDao.markSynced(localId, caption)
    }

    /**
     * Posts one chunk of contents, mapped with its starting position, to the collection. For each
     * returned item it stores synced info keyed by the item's localIdentifier. A missing
     * localIdentifier, contentIdentifier, id or, for files, multiPartParts throws
     * IllegalStateException midway, and rows already inserted for earlier items stay. Identifiers
     * other than "file" and "web_content" are ignored.
     */
    private suspend fun submit(
        bucketLocalId: String,
        bucketOnlineId: String,
        position: Int,
        contents: List<ContentItem>,
    ) {
        val collectionItems = collectionItemsEntityDataMapper.mapItems(contents, position)
        val collectionItemsRemote = spaceshipApi.postContentToCollection(bucketOnlineId, collectionItems)

        collectionItemsRemote.forEach {
            val localIdentifier = it.localIdentifier ?: throw IllegalStateException("localIdentifier")
            val contentIdentifier = it.contentIdentifier ?: throw IllegalStateException("contentIdentifier")
            val id = it.id ?: throw IllegalStateException("id")
            when (contentIdentifier) {
                "file" -> {
                    val multiPartParts = it.meta?.multiPartParts ?: throw IllegalStateException("multiPartParts")
                    // A missing upload expiry is stored as 0 rather than null.
                    val uploadExpiresAt = it.uploadExpiresAt ?: 0L
                    fileContentSyncedInfoDao.insert(FileContentSyncedInfoDb(localIdentifier, bucketLocalId, id))
                    // The new upload-info row starts with 0 in the field after multiPartParts and
                    // null in the last field.
                    fileContentSyncedUploadInfoDao.insert(
                        FileContentSyncedUploadInfoDb(
                            localIdentifier,
                            bucketLocalId,
                            multiPartParts,
                            0,
                            uploadExpiresAt,
                            null
                        )
                    )
                }
                "web_content" -> {
                    webContentSyncedInfoDao.insert(WebContentSyncedInfoDb(localIdentifier, bucketLocalId, id))
                }
            }
        }
    }

    /**
     * Only synced file and web items have an online id. Unsynced items are skipped, so the result
     * can be shorter than the input or empty, and it keeps the input order.
     */
    fun extractOnlineIds(contents: List<ContentItem>): List<String> {
        return mutableListOf<String>().also { list ->
            contents.forEach {
                when (it) {
                    is FileContentSyncedItem -> list.add(it.onlineId)
                    is WebContentSyncedItem -> list.add(it.onlineId)
                    else -> return@forEach
                }
            }
        }
    }

    override suspend fun countFileContents(bucketLocalId: String): Int =
        fileContentDao.countFileContents(bucketLocalId)

    override suspend fun countWebContents(bucketLocalId: String): Int =
        webContentDao.getCount(bucketLocalId)

    override suspend fun updateFileContent(
        fileContentLocalId: String,
        bucketLocalId: String?,
        name: String?,
        downloadUrl: String?,
    ) {
        // A rename happens whenever a name is given, even when the download URL update below is
        // skipped.
        name?.also {
            fileContentDao.renameFileContent(fileContentLocalId, it)
        }
        // The download URL is updated only when both the bucket id and the URL are present, since
        // the download-info row is keyed by content and bucket.
        if (bucketLocalId == null || downloadUrl == null) return
        fileContentSyncedDownloadInfoDao.updateDownloadUrl(
            fileContentLocalId,
            bucketLocalId,
            downloadUrl
        )
    }

    override suspend fun getContent(contentLocalId: String): ContentItem? {
        return try {
            // File content is looked up first and web content only if no file row matches. Any
            // exception other than cancellation yields null, the same as not found.
            fileContentDao.getWithSyncedInfo(contentLocalId)?.run {
                fileContentDataMapper.mapFileContentItem(fileContentDb, syncedInfoDb)
            } ?: webContentDao.getWithSyncedInfo(contentLocalId)?.run {
                webContentDataMapper.mapWebContentItem(
                    webContentDb,
                    webContentSyncedInfoDb,
                    localUserRepository,
                    contentUserRepository
                )
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Success gives Hidden, an IOException gives Reset, and any other exception gives Refreshed.
     * No local caption data is changed here.
     */
    override suspend fun deleteCaption(captionId: String): BucketContentState =
        try {
            captionsApi.deleteCaption(captionId)
            BucketContentState.Hidden.INSTANCE
        } catch (ioException: IOException) {
            BucketContentState.Reset.INSTANCE
        } catch (exception: Exception) {
            BucketContentState.Refreshed.INSTANCE
        }

    override suspend fun moveContent(
        sourceBucket: BucketItem,
        destinationBucket: BucketItem,
        content: ContentItem,
    ): BucketContentState {
        // The server is asked only when both the source bucket and the content are synced. Any
        // other combination counts as Dismissed and goes straight to the local move.
        val state = when {
            sourceBucket is BucketSyncedItem && content is FileContentSyncedItem -> {
                removeContentFromServer(sourceBucket.onlineId, content.onlineId)
            }

            sourceBucket is BucketSyncedItem && content is WebContentSyncedItem -> {
                removeContentFromServer(sourceBucket.onlineId, content.onlineId)
            }

            else -> BucketContentState.Dismissed.INSTANCE
        }

        // Refreshed or Reset from the server is returned unchanged, and the content stays in the
        // source bucket locally.
        if (state is BucketContentState.Dismissed || state is BucketContentState.Closed) {
            // The content is appended after the destination's current last position, so a
            // destination holding positions 0 to 2 gets 3.
            val position = getNewBucketContentPosition(destinationBucket.localId)
            bucketContentDao.moveContent(content.localId, destinationBucket.localId, position)
            return BucketContentState.Moved(destinationBucket, listOf(content))
        }

        return state
    }

    override suspend fun insertContent(content: ContentItem) {
        when (content) {
            is FileContentItem -> {
                // Only the content row is written here. Link rows and synced-info rows are created
                // by insertIntoBucket.
                fileContentDao.insertFileContent(FileContentEntityMapper.INSTANCE.toFileContentDb(content))
            }
            is WebContentItem -> {
                webContentDao.insert(WebContentEntityMapper.INSTANCE.toWebContentDb(content))
            }
            else -> throw IllegalStateException("ContentItem not supported")
        }
    }

    /**
     * Merges the user's file and web rows, sorts them newest first with CreatedAtComparator, and
     * maps each without synced info. Any other ContentDb subtype throws.
     */
    override suspend fun getContentItems(userPublicId: String): List<ContentItem> {
        val contents = mutableListOf<ContentDb>().also {
            it.addAll(fileContentDao.getFileContents(userPublicId))
            it.addAll(webContentDao.getWebContents(userPublicId))
            it.sortWith(CreatedAtComparator())
        }

        return contents.map { content ->
            when (content) {
                is FileContentDb -> fileContentDataMapper.mapFileContentItem(content, null)
                is WebContentDb -> webContentDataMapper.mapWebContentItem(
                    content,
                    null,
                    localUserRepository,
                    contentUserRepository,
                )
                else -> throw IllegalStateException("Cannot map this type of content")
            }
        }
    }

    override suspend fun getFileContentForExpiredDownload(
        fileContentLocalId: String,
        contentOnlineId: String,
        filePath: String,
        bucketOnlineId: String,
    ): FileContentRemote {
        // Fetches the item again from the server and maps it with its preview onto the given local
        // id and file path.
        val collectionItemsRemote = spaceshipApi.getCollectionItem(bucketOnlineId, contentOnlineId)
        return fileContentDataMapper.mapFileContentWithPreview(collectionItemsRemote, fileContentLocalId, filePath)
    }

    override suspend fun insertIntoBucket(bucketLocalId: String, content: ContentItem, position: Int) {
        val contentLocalId = content.localId
        val currentTimeInMillis = Date().time

        // The link row gets the current time in milliseconds, a type derived from the content, and
        // the position resolved by getNewBucketContentPosition, where -1 means append.
        val bucketContent = BucketContentDb(
            bucketLocalId,
            contentLocalId,
            currentTimeInMillis,
            BucketContentDb.Companion(null).getTypeForContent(content),
            getNewBucketContentPosition(bucketLocalId, position),
        )
        bucketContentDao.insertContent(bucketContent)

        // These three checks are independent, so an item matching more than one type gets each
        // matching synced-info row.
        if (content is FileContentSyncedItem) {
            fileContentSyncedInfoDao.insert(
                FileContentEntityMapper.INSTANCE.toSyncedInfoDb(bucketLocalId, content)
            )
        }

        if (content is FileContentRemote) {
            fileContentSyncedDownloadInfoDao.insert(
                FileContentEntityMapper.INSTANCE.toSyncedDownloadInfoDb(bucketLocalId, content)
            )
        }

        if (content is WebContentRemote) {
            webContentSyncedInfoDao.insert(
                WebContentEntityMapper.INSTANCE.toSyncedInfoDb(bucketLocalId, content)
            )
        }
    }

    override suspend fun getRecentContents(bucketOnlineId: String, totalItems: Int): List<ContentItem> {
        val collectionItemEntities = mutableListOf<CollectionItemEntity>()

        // Stops once the fetched count reaches totalItems or the server returns an empty page. The
        // current count doubles as the offset of the next page, so 30 items already held asks for
        // the page starting at 30.
        while (collectionItemEntities.size < totalItems) {
            val page = bucketsApi.getCollectionItems(bucketOnlineId, collectionItemEntities.size)
            if (page.isEmpty()) break
            collectionItemEntities.addAll(page)
        }

        // An entity with a download URL maps to file content, and one without maps to web content.
        // distinct drops equal items, so the result can be shorter than the fetched count. It can
        // also exceed totalItems, because the last page is added whole: with pages of 30 and
        // totalItems 50, the loop fetches 60.
        return collectionItemEntities.map { collectionItemEntity ->
            collectionItemEntity.downloadUrl?.run {
                fileContentDataMapper.mapFileContent(collectionItemEntity, null)
            } ?:
                webContentDataMapper.mapWebContent(collectionItemEntity, null)
        }.distinct()
    }

    override suspend fun getContents(bucketLocalId: String, position: Int): List<ContentItem> {
        // Only -1 loads the whole bucket. Any other value is passed to getBucketContentsLimited as
        // its limit argument.
        val bucketContentDbList = if (position != -1) {
            bucketContentDao.getBucketContentsLimited(bucketLocalId, position)
        } else {
            bucketContentDao.getBucketContents(bucketLocalId)
        }

        return mutableListOf<ContentItem>().also {
            // Link rows whose content cannot be resolved yield null and are left out, so the list
            // can be shorter than the link rows.
            bucketContentDbList.forEach { bucketContentDb ->
                getContentItemForBucket(bucketContentDb)?.run {
                    it.add(this)
                }
            }
        }
    }

    /**
     * Deletes only the synced-info rows for this bucket. Link rows and content rows stay, so the
     * items remain in the bucket as unsynced.
     */
    override suspend fun desyncContents(bucketLocalId: String, contents: List<ContentItem>) {
        contents.forEach { content ->
            when (content) {
                is FileContentItem -> {
                    fileContentSyncedInfoDao.deleteByFileContentAndBucket(bucketLocalId, content.localId)
                }
                is WebContentItem -> webContentSyncedInfoDao.deleteByBucketAndContent(bucketLocalId, content.localId)
            }
        }
    }

    override suspend fun removeContents(
        bucket: BucketItem,
        contents: List<ContentItem>,
        removeFromServer: Boolean,
    ): BucketContentState = try {
        // The server is called only for a synced bucket with removeFromServer set and at least one
        // synced item. If no item has an online id, the removal is local only.
        if (bucket is BucketSyncedItem && removeFromServer) extractOnlineIds(contents).also {
            if (it.isNotEmpty()) {
                val state = removeContentInBatchFromServer(bucket.onlineId, it)
                if (state !is BucketContentState.Dismissed && state !is BucketContentState.Closed) {
                    // This return exits removeContents itself, not just the lambda, so local data
                    // stays untouched when the server refuses.
                    return state
                }
            }
        }
        // Link rows are deleted before the content records, then content rows and possibly disk
        // files go. Any exception along the way gives Refreshed, and steps already done stay done.
        bucketContentDao.deleteContents(bucket.localId, contents.map { it.localId })
        removeContentsRecords(contents)
        BucketContentState.Deleted(contents)
    } catch (exception: Exception) {
        BucketContentState.Refreshed.INSTANCE
    }

    override suspend fun setSyncedContents(bucket: BucketSyncedItem, targetContents: List<ContentItem>): BucketContentState {
        return try {
            // Start position is the bucket's content count minus one. For a bucket with 5 contents
            // and 45 new items, the chunks of 20, 20 and 5 are submitted at positions 4, 24 and
            // 44.
            var startPosition = bucket.contents.size - 1

            targetContents
                .distinct()
                .asSequence()
                .chunked(20)
                .forEach { contents ->
                    submit(bucket.localId, bucket.onlineId, startPosition, contents)
                    startPosition += contents.size
                }
            // Chunks already submitted stay posted and recorded even if a later chunk fails.
            BucketContentState.Idle.INSTANCE
        } catch (ioException: IOException) {
            BucketContentState.Reset.INSTANCE
        } catch (httpException: HttpException) {
            if (UploadLimitChecker.INSTANCE.isUploadLimitExceeded(httpException)) {
                throw CloudStorageExceededException()
            }
            throw httpException
        } catch (exception: Exception) {
            BucketContentState.Refreshed.INSTANCE
        }
    }

    override suspend fun saveCaption(content: ContentItem, caption: String): BucketContentState {
        return try {
            // Only file and web items get a database update. Any other type still has its caption
            // set on the object below.
            when (content) {
                is FileContentItem -> {
                    updateFileCaptionLocally(content.localId, caption)
                }
                is WebContentItem -> {
                    updateWebCaptionLocally(content.localId, caption)
                }
            }
            // The caller's item is changed in place, and that same instance is returned in
            // CaptionUpdated.
            content.caption = caption
            BucketContentState.CaptionUpdated(content)
        } catch (exception: Exception) {
            BucketContentState.Refreshed.INSTANCE
        }
    }

    override suspend fun getContentCount(bucketLocalId: String): Int =
        bucketContentDao.countContentInBucket(bucketLocalId)

    override suspend fun updateCaption(onlineId: String, caption: String): BucketContentState {
        return try {
            val captionEntity = captionsApi.addCaption(onlineId, CaptionBody(caption))
            // A response without a caption throws on !!, and that exception turns into Refreshed.
            BucketContentState.CaptionUpdatedRemotely(captionEntity.caption!!)
        } catch (ioException: IOException) {
            BucketContentState.Reset.INSTANCE
        } catch (exception: Exception) {
            BucketContentState.Refreshed.INSTANCE
        }
    }

    override suspend fun removeContent(
        bucket: BucketItem,
        content: ContentItem,
        removeFromServer: Boolean,
    ): BucketContentState {
        return try {
            if (bucket is BucketSyncedItem && removeFromServer) {
                // Unsynced content maps to a blank id, which skips the server call and leads to
                // local deletion only.
                when(content) {
                    is FileContentSyncedItem -> content.onlineId
                    is WebContentSyncedItem -> content.onlineId
                    else -> ""
                }.also {
                    // return@also leaves only the lambda. The return on the state below leaves
                    // removeContent.
                    if (it.isBlank()) return@also
                    val state = removeContentFromServer(bucket.onlineId, it)
                    if (state !is BucketContentState.Dismissed && state !is BucketContentState.Closed) {
                        return state
                    }
                }
            }

            // Deletes this bucket's link row, then the content record and possibly its disk file.
            // Any exception along the way gives Refreshed.
            bucketContentDao.deleteContent(bucket.localId, content.localId)
            removeContentsRecords(listOf(content))
            BucketContentState.Deleted(listOf(content))
        } catch (exception: Exception) {
            BucketContentState.Refreshed.INSTANCE
        }
    }

    private class CreatedAtComparator : Comparator<ContentDb> {
        /**
         * Compares right to left, so larger createdAt sorts first: an item at 200 comes before one
         * at 100.
         */
        override fun compare(left: ContentDb, right: ContentDb): Int {
            return right.createdAt.compareTo(left.createdAt)
        }
    }
}
