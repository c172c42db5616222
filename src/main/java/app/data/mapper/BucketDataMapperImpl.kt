package app.data.mapper

import android.database.sqlite.SQLiteException
import app.content.BucketTypeMapper
import yc.Logger2
import app.repository.LinkRepository
import app.repository.UserRepository
import com.dorterel.app.data.net.entities.CollectionEntity
import com.dorterel.app.data.net.entities.TransferEntity
import com.dorterel.app.data.storage.database.MainDatabase
import com.dorterel.app.data.storage.database.models.BucketContentDb
import com.dorterel.app.data.storage.database.models.BucketDb
import com.dorterel.app.domain.model.Bucket
import com.dorterel.app.domain.model.BucketCollaborative
import com.dorterel.app.domain.model.BucketItem
import com.dorterel.app.domain.model.BucketSynced
import com.dorterel.app.domain.model.BucketSyncedItem
import com.dorterel.app.domain.model.BucketType
import com.dorterel.app.domain.model.ContentItem
import com.dorterel.app.domain.model.DorteRelApiV2Bucket
import com.dorterel.app.domain.model.user.User
import mapper.BaseMapper
import java.util.UUID
import kotlin.coroutines.cancellation.CancellationException

/**
 * Turns local database rows, network collection entities and network transfer entities into domain
 * bucket models, loading each stored bucket's file and web contents and its members.
 */
class BucketDataMapperImpl(
    private val database: MainDatabase,
    private val logger: Logger2,
    private val fileContentDataMapper: FileContentDataMapper,
    private val webContentDataMapper: WebContentDataMapper,
    private val localUserRepository: UserRepository,
    private val contentUserRepository: LinkRepository,
    private val userMapping: UserMapper
) : BaseMapper(), BucketMapper {

    private companion object {
        /**
         * Typed as Nothing? so it can stand as the null branch of an if or when whose other branch
         * is a ContentItem, letting transformContentItem return ContentItem? directly.
         */
        private val nullContent: Nothing? = null
    }

    /**
     * Loads the contents (all of them when limit is -1) into a plain Bucket. It returns that
     * bucket when the row has no onlineId, a synced bucket when it has one, and a collaborative
     * bucket when it also has an inviteUrl.
     */
    override suspend fun toBucketItem(bucketDb: BucketDb, limit: Int): BucketItem {
        val contents = getContentsForBucket(bucketDb, limit)
        val localId = bucketDb.localId
        val name = bucketDb.name
        val description = bucketDb.description ?: ""
        // A null type is passed on as an empty string, so BucketTypeMapper decides what a missing
        // type becomes.
        val bucketType = BucketTypeMapper.INSTANCE.toBucketType(bucketDb.type ?: "")
        val bucket = Bucket(localId, name, description, contents, bucketType)

        // Rows without an onlineId return here, so members are only queried for synced buckets.
        val onlineId = bucketDb.onlineId ?: return bucket
        val onlineUrl = bucketDb.shareUrl ?: ""
        val inviteUrl = bucketDb.inviteUrl
        val bucketOperationVersion = bucketDb.operationVersion ?: ""
        val members = getUsersForBucket(bucket.localId)

        val syncedBucket = bucket.getSyncedBucket(
            onlineId,
            onlineUrl,
            members,
            bucketOperationVersion,
            BucketTypeMapper.INSTANCE.toBucketType(bucketDb.type ?: "")
        )
        // Any non-null inviteUrl, even a blank one, makes this bucket collaborative, whereas
        // mapSyncedBucket treats a blank URL like null.
        return when {
            inviteUrl != null -> syncedBucket.getBucketCollaborative(inviteUrl)
            else -> syncedBucket
        }
    }

    /**
     * The caller supplies localId, and network collections bring no contents, so the result always
     * has an empty content list.
     */
    override suspend fun mapToBucketSyncedItem(collection: CollectionEntity, localId: String): BucketSyncedItem {
        return mapSyncedBucket(collection, localId)
    }

    /**
     * Each call makes a new random localId, so mapping the same transfer twice gives two distinct
     * buckets.
     */
    override suspend fun toDorteRelApiV2Bucket(transferDto: TransferEntity): DorteRelApiV2Bucket {
        val localId = UUID.randomUUID().toString()
        val message = transferDto.message ?: ""
        // The download stream URL is stored as the transfer id; when it or the file list is
        // absent, missingDataEntityField is called instead of using a default.
        val transferId = transferDto.downloadStreamUrl ?: missingDataEntityField("downloadStreamUrl")
        val transferFiles = transferDto.files ?: missingDataEntityField("files")
        val mappedFiles = transferFiles.mapNotNull { FileEntity -> fileContentDataMapper.mapFileEntity(FileEntity) }
        // Counts every file received, including ones mapFileEntity turned into null, so with 3
        // files and one unmappable, mappedFiles has 2 entries and numItems is 3.
        val numItems = transferFiles.size
        val dummyBucketName = "Untitled"
        return DorteRelApiV2Bucket(
            localId,
            dummyBucketName,
            message,
            mappedFiles,
            BucketType.Private,
            transferId,
            numItems
        )
    }

    private fun mapSyncedBucket(collection: CollectionEntity, localId: String): BucketSyncedItem {
        // Only id and name are required; the other fields fall back to empty values.
        val bucketId = collection.id ?: missingDataEntityField("id")
        val name = collection.name ?: missingDataEntityField("name")
        val description = collection.description ?: ""
        val shareUrl = collection.shortenedUrl ?: ""
        val members = collection.members ?: emptyList()
        val inviteUrl = collection.inviteUrl
        val operationVersion = collection.operationVersion ?: ""
        val bucketType = BucketTypeMapper.INSTANCE.toBucketType(collection.collectionType ?: "")

        val syncedBucket = BucketSynced(
            localId,
            name,
            description,
            emptyList(),
            bucketId,
            shareUrl,
            members.map { UserEntity -> userMapping.mapMember(UserEntity) },
            operationVersion,
            bucketType
        )
        // A null or blank invite URL keeps the plain synced bucket; any other value makes it
        // collaborative.
        return withCollaborative(syncedBucket, inviteUrl) ?: syncedBucket
    }

    private fun withCollaborative(
        SyncedBucketItem: BucketSyncedItem,
        inviteUrl: String?
    ): BucketCollaborative? =
        if (inviteUrl.isNullOrBlank()) {
            null
        } else {
            SyncedBucketItem.getBucketCollaborative(inviteUrl)
        }

    private suspend fun getContentsForBucket(bucketDb: BucketDb, limit: Int): List<ContentItem> {
        try {
            // -1 is the only value meaning no limit; any other value, 0 included, goes to the
            // limited query.
            val contentsForBucket = if (limit == -1) {
                database.bucketDao.getBucketContents(bucketDb.localId)
            } else {
                database.bucketDao.getBucketContentsLimited(bucketDb.localId, limit)
            }
            // Items whose content record is missing or fails to map come back null and are
            // dropped, so the list can be shorter than the rows read.
            return contentsForBucket.mapNotNull { bucketContentDb ->
                transformContentItem(bucketDb, bucketContentDb)
            }
        } catch (e: SQLiteException) {
            // A database error here is logged and the bucket gets an empty content list, so
            // toBucketItem still returns a bucket.
            logger.log("Failure querying content for bucket: $bucketDb", e)
        }
        return emptyList()
    }

    private suspend fun transformContentItem(
        bucketDb: BucketDb,
        bucketContentDb: BucketContentDb
    ): ContentItem? = try {
        // Picks the DAO by the content's type string and loads the content together with its sync
        // info by contentLocalId.
        when (bucketContentDb.type) {
            "file" -> {
                val fileContent =
                    database.fileContentDao.getWithSyncedInfo(bucketContentDb.contentLocalId)
                // A content row that points at no stored file yields null, which the caller skips.
                if (fileContent == null) nullContent
                else fileContentDataMapper.mapFileContentItem(
                    fileContent.fileContentDb,
                    fileContent.syncedInfoDb
                )
            }
            "web" -> {
                val webContent =
                    database.webDao.getWithSyncedInfo(bucketContentDb.contentLocalId)
                if (webContent == null) nullContent
                else webContentDataMapper.mapWebContentItem(
                    webContent.webContentDb,
                    webContent.webContentSyncedInfoDb,
                    localUserRepository,
                    contentUserRepository
                )
            }
            else -> {
                // An unknown type is thrown here but caught below, so it is logged and skipped
                // rather than passed to the caller.
                throw IllegalStateException("ContentItem not supported")
            }
        }
    } catch (e: CancellationException) {
        // Cancellation is rethrown before the general catch so that a cancelled coroutine stops
        // instead of being logged as a mapping failure.
        throw e
    } catch (e: Exception) {
        logger.log(
            "Failure querying content for bucket: $bucketDb and content: $bucketContentDb",
            e
        )
        nullContent
    }

    private suspend fun getUsersForBucket(localId: String): List<User> {
        // Each bucket-user row is mapped through the user mapper; nothing is caught here, so a
        // query failure reaches the caller of toBucketItem.
        return database.contentDao.getBucketUsers(localId)
            .map { userMapping.mapBucketUserWithUser(it) }
    }
}
