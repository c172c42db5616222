/*
 * Serves a paged list of recent content, each item paired with the bucket that holds it.
 * getContents reads recent rows from bucketContentDao, turns each into a file or web item through
 * that type's DAO and mapper, drops rows whose content can't be found, then looks up each item's
 * bucket by its localId. The other two overrides pass straight through to bucketContentDao for a
 * bucket-id lookup and a position update.
 */
package app.bucket.repository

import app.bucket.dao.BucketContentDao
import app.bucket.dao.BucketDao
import app.bucket.dao.FileContentDao
import app.bucket.dao.WebContentDao
import app.data.mapper.BucketDataMapper
import app.data.mapper.FileContentDataMapper
import app.data.mapper.WebContentDataMapper
import app.repository.ContentSource
import app.repository.LinkRepository
import app.repository.UserRepository
import com.dorterel.app.data.storage.database.models.RecentContentItemDb
import com.dorterel.app.domain.model.BucketItem
import com.dorterel.app.domain.model.ContentItem
import com.dorterel.app.domain.model.ContentWithBucket
import com.dorterel.app.domain.model.FileContentItem
import com.dorterel.app.domain.model.WebContentItem

class BucketContentRepositoryImpl(
    private val bucketDao: BucketDao,
    private val bucketContentDao: BucketContentDao,
    private val fileContentDao: FileContentDao,
    private val webContentDao: WebContentDao,
    private val bucketMapping: BucketDataMapper,
    private val fileContentDataMapper: FileContentDataMapper,
    private val webContentDataMapper: WebContentDataMapper,
    private val localUserRepository: UserRepository,
    private val contentUserRepository: LinkRepository
): ContentSource {
    /**
     * Takes two queries per item: the bucket id from the content link table, then the bucket row,
     * which is then mapped to a domain BucketItem.
     */
    private suspend fun getBucketFor(item: ContentItem): BucketItem {
        val bucketId = bucketContentDao.findBucketIdByContent(item.localId)
        return bucketMapping.transformDatabaseBucket(bucketDao.getBucketById(bucketId))
    }

    /**
     * A null result means the content row is missing; an unknown type throws IllegalStateException
     * instead, which aborts the whole getContents call.
     */
    private suspend fun getContentItemFor(db: RecentContentItemDb): ContentItem? {
        return when (db.type) {
            "file" -> getFileContentItem(db)
            "web" -> getWebContentItem(db)
            else -> error("Unsupported content type")
        }
    }

    private suspend fun getFileContentItem(db: RecentContentItemDb): FileContentItem? {
        // Returns null when no row exists for this localId, so getContents leaves the item out.
        val fileContent = fileContentDao.getWithSyncedInfo(db.localId) ?: return null
        return fileContentDataMapper.mapFileContentItem(fileContent.fileContentDb, fileContent.syncedInfoDb)
    }

    private suspend fun getWebContentItem(db: RecentContentItemDb): WebContentItem? {
        val webContent = webContentDao.getWithSyncedInfo(db.localId) ?: return null
        // Unlike file items, web items also take both user repositories into the mapping.
        return webContentDataMapper.mapWebContentItem(
            webContent.webContentDb,
            webContent.webContentSyncedInfoDb,
            localUserRepository,
            contentUserRepository
        )
    }

    override suspend fun getBucketIdForContent(localId: String): String {
        return bucketContentDao.findBucketIdByContent(localId)
    }

    override suspend fun renameContent(bucketId: String, localId: String, position: Int) {
        bucketContentDao.updatePosition(bucketId, localId, position)
    }

    override suspend fun getContents(
        offset: Int,
        limit: Int
    ): List<ContentWithBucket> {
        // Rows that resolve to null are dropped before the bucket lookup, so fewer than limit
        // results can come back even when limit rows were read.
        return bucketContentDao.getRecentContent(offset, limit)
            .mapNotNull { getContentItemFor(it) }
            .map { ContentWithBucket(it, getBucketFor(it)) }
    }
}
