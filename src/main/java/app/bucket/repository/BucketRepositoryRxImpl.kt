/*
 * Shares a local bucket by posting it as a collection, then records locally which server item id
 * and upload details belong to each local content item. shareBucket sends the first 20 items with
 * the collection, saves the returned settings on the bucket and passes the rest to syncContent,
 * which posts them in chunks of 20 through submit. Both paths write the same rows: file items get
 * an info row and an upload row, web content items get one row, and other kinds are skipped.
 */
package app.bucket.repository

import app.data.mapper.BucketMapper
import app.repository.BucketRepository
import com.dorterel.app.data.net.api.SpaceshipApi
import com.dorterel.app.data.net.api.DorteRelV2Api
import com.dorterel.app.data.net.entities.CollectionEntity
import com.dorterel.app.data.net.entities.CollectionItemEntity
import com.dorterel.app.data.storage.database.MainDatabase
import com.dorterel.app.data.storage.database.models.FileContentSyncedInfoDb
import com.dorterel.app.data.storage.database.models.FileContentSyncedUploadInfoDb
import com.dorterel.app.data.storage.database.models.WebContentSyncedInfoDb
import com.dorterel.app.domain.model.BucketItem
import com.dorterel.app.domain.model.BucketSyncedItem
import com.dorterel.app.domain.model.BucketType
import com.dorterel.app.domain.model.ContentItem
import com.dorterel.app.domain.model.DorteRelApiV2Bucket
import mapper.BucketEntityMapper
import mapper.CollectionItemsMapper

/**
 * Holds no state of its own beyond the injected database, APIs and mappers.
 */
class BucketRepositoryRxImpl(private val database: MainDatabase,
                             private val spaceshipApi: SpaceshipApi,
                             private val dorteRelApiV2: DorteRelV2Api,
                             private val bucketDataMapperOld: BucketMapper,
                             private val collectionEntityDataMapper: BucketEntityMapper,
                             private val collectionItemsEntityDataMapper: CollectionItemsMapper
) : BucketRepository {
    override suspend fun renameBucket(localId: String, token: String) {
        database.bucketContentDao().updateBucketToken(localId, token)
    }

    /**
     * The result is built from the first post's response only, so items posted later by
     * syncContent are not part of it.
     */
    override suspend fun shareBucket(bucket: BucketItem, type: BucketType): BucketSyncedItem {
        val contentItems = bucket.contents.toList()
        // The first 20 items go with the collection itself, the rest are synced afterwards in chunks
        val firstChunk = contentItems.take(20)
        val rest = contentItems.drop(20)

        // The mapped collection keeps its other fields, but its items are replaced with just the
        // first chunk, positioned from offset 0.
        val bucketSynced: CollectionEntity = spaceshipApi.postCollection(
                collectionEntityDataMapper.toEntity(bucket, type).copy(
                        items = collectionItemsEntityDataMapper.mapItems(firstChunk, 0).items
                ))

        // Runs before any item rows are written. A response without an id throws before anything
        // is stored, and a missing shortened URL is saved as an empty string.
        database.bucketContentDao().updateBucketSettings(
                bucket.localId,
                bucketSynced.id ?: throw IllegalStateException("id"), bucketSynced.shortenedUrl
                ?: "", bucketSynced.inviteUrl, bucketSynced.collectionType!!, bucketSynced.operationVersion)

        // Each returned item must carry a content identifier, a local identifier and an id, or the
        // call throws. Rows inserted for earlier items stay written, since nothing here wraps the
        // loop in a transaction.
        bucketSynced.items?.forEach {
            val contentIdentifier = it.contentIdentifier ?: throw IllegalStateException("contentIdentifier")
            val localIdentifier = it.localIdentifier ?: throw IllegalStateException("localIdentifier")
            val itemId = it.id ?: throw IllegalStateException("id")
            if (contentIdentifier == "file") {
                val multiPartParts = it.meta?.multiPartParts ?: throw IllegalStateException("multiPartParts")
                // A missing upload expiry is stored as 0.
                val uploadExpiresAt = it.uploadExpiresAt ?: 0L
                database.fileContentSyncedInfoDao().insert(
                        FileContentSyncedInfoDb(
                                localIdentifier,
                                bucket.localId,
                                itemId
                        )
                )
                database.fileContentSyncedUploadInfoDao().insert(FileContentSyncedUploadInfoDb(
                        localIdentifier,
                        bucket.localId,
                        multiPartParts,
                        0,
                        uploadExpiresAt,
                        null
                ))

            } else if (contentIdentifier == "web_content") {
                database.bucketSyncedInfoDao().insert(WebContentSyncedInfoDb(
                        localIdentifier,
                        bucket.localId,
                        itemId
                ))
            }
        }
        // The remaining items begin at position 20. With 45 items, syncContent posts 20 at offset
        // 20, then 5 at offset 40.
        syncContent(bucket.localId,
                bucketSynced.id ?: throw IllegalStateException("id"),
                rest)

        return bucketDataMapperOld.mapToBucketSyncedItem(bucketSynced, bucket.localId)
    }

    /**
     * Only the server is told; no local rows are changed here.
     */
    override suspend fun deleteBucket(onlineId: String) {
        spaceshipApi.leaveCollaboration(onlineId)
    }

    override suspend fun fetchSyncedBucket(localId: String): BucketItem {
        val bucketDb = database.bucketContentDao().getBucketById(localId)
        return bucketDataMapperOld.toBucketItem(bucketDb, -1)
    }

    override suspend fun getBucketByUrl(transferId: String, securityHash: String): DorteRelApiV2Bucket {
        return dorteRelApiV2.getDownload(DorteRelV2Api.DownloadsBody(transferId, securityHash))
                .let { bucketDataMapperOld.toDorteRelApiV2Bucket(it) }
    }


    /**
     * Posts one chunk and stores sync rows for each returned item, using the same rules as
     * shareBucket. The raw response is returned, but syncContent does not use it.
     */
    private suspend fun submit(bucketLocalId: String,
                               onlineId: String,
                               offset: Int,
                               list: List<ContentItem>): List<CollectionItemEntity> {

        val bodyEntities = collectionItemsEntityDataMapper.mapItems(list, offset)
        val fileContentSyncedInfoDao = database.fileContentSyncedInfoDao()
        val fileContentSyncedUploadInfoDao = database.fileContentSyncedUploadInfoDao()
        val webContentSyncedInfoDao = database.bucketSyncedInfoDao()

        // Rows are written only after the server answers, so a failed post stores nothing for this
        // chunk.
        val contentResponse = spaceshipApi.postContentToCollection(onlineId, bodyEntities)

        contentResponse.forEach {
            val localIdentifier = it.localIdentifier ?: throw IllegalStateException("localIdentifier")
            val contentIdentifier = it.contentIdentifier ?: throw IllegalStateException("contentIdentifier")
            val itemId = it.id ?: throw IllegalStateException("id")

            if (contentIdentifier == "file") {
                val multiPartParts
                        = it.meta?.multiPartParts ?: throw IllegalStateException("multiPartParts")

                val uploadExpiresAt = it.uploadExpiresAt ?: 0L
                fileContentSyncedInfoDao.insert(FileContentSyncedInfoDb(localIdentifier, bucketLocalId, itemId))
                fileContentSyncedUploadInfoDao.insert(FileContentSyncedUploadInfoDb(localIdentifier, bucketLocalId, multiPartParts, 0, uploadExpiresAt, null))
            } else if (contentIdentifier == "web_content") {
                webContentSyncedInfoDao.insert(WebContentSyncedInfoDb(localIdentifier, bucketLocalId, itemId))
            }
        }

        return contentResponse

    }

    /**
     * Chunks are posted one after another. An exception stops the remaining chunks and leaves
     * earlier ones posted and stored, and an empty list posts nothing.
     */
    private suspend fun syncContent(localId: String, onlineId: String, list: List<ContentItem>) {
        // Starts at 20 because shareBucket already sent positions 0 to 19.
        var offset = 20

        list
                .asSequence()
                .chunked(20)
                .forEach {
                    submit(localId, onlineId, offset, it)
                    // Advances by the actual chunk size, so after a short last chunk the offset
                    // equals 20 plus the list size.
                    offset += it.size
                }
    }
}
