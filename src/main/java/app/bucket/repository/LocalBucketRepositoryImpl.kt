/*
 * Keeps buckets in a local database behind the BucketLocalStore contract, converting domain items
 * to database rows and back through BucketDataMapper. Creation paths take a fresh id from the
 * injected StringSource and timestamps from the TimeSource, insert the row, then read it back
 * through getBucket, so callers receive the stored form. Write methods do not throw for failures
 * they catch: edits report Idle or Skipped, and creations report Created or Finished. Read methods
 * turn SQLiteException into an empty list or, for a single bucket, into
 * BucketNotAvailableException.
 */
package app.bucket.repository

import android.database.sqlite.SQLiteException
import app.bucket.dao.BucketDao
import app.bucket.state.BucketState
import app.collection.sync.BucketSearch
import app.collection.sync.StringUtilsKt.normalizeSearchText
import app.content.StringSource
import app.content.TimeSource
import app.data.mapper.BucketDataMapper
import app.repository.BucketLocalStore
import com.dorterel.app.domain.exceptions.BucketNotAvailableException
import com.dorterel.app.domain.model.BucketItem
import com.dorterel.app.domain.model.BucketSyncedItem
import com.dorterel.app.domain.model.BucketType

class LocalBucketRepositoryImpl(
    private val bucketDao: BucketDao,
    private val bucketMapping: BucketDataMapper,
    private val clock: TimeSource,
    private val uniqueId: StringSource,
    private val bucketSortingUtil: BucketSearch
) : BucketLocalStore {

    /**
     * Builds the row for a received bucket by mapping with flag true and setting a new local id,
     * creation and modification times, webTransfer, received = true and the type value. The clock
     * is read twice, so the two times can differ by whatever elapses between the calls. If the
     * read-back fails it throws, and createBucketFromReceived turns that into Finished.
     */
    private suspend fun insertBucket(item: BucketItem, webTransfer: Boolean): BucketItem {
        val db = bucketMapping.transformBucketToDatabaseBucket(item, true)
        db.localId = uniqueId.next()
        db.createdAt = clock.currentTimeMillis()
        db.modifiedAt = clock.currentTimeMillis()
        db.webTransfer = webTransfer
        db.received = true
        db.type = item.type.value
        bucketDao.insertBucket(db)
        return getBucket(db.localId)
    }

    /**
     * Works like insertBucket but maps with flag false and leaves webTransfer, received and type
     * as the mapper produced them.
     */
    private suspend fun insertLocalBucket(item: BucketItem): BucketItem {
        val db = bucketMapping.transformBucketToDatabaseBucket(item, false)
        db.localId = uniqueId.next()
        db.createdAt = clock.currentTimeMillis()
        db.modifiedAt = clock.currentTimeMillis()
        bucketDao.insertBucket(db)
        return getBucket(db.localId)
    }

    override suspend fun deleteLocal(onlineId: String) =
        bucketDao.updateBucketStatus(onlineId)

    override suspend fun deleteBucket(bucketId: String) = bucketDao.deleteBucket(bucketId)

    /**
     * Returns whichever row the DAO reports as latest, mapped to a domain item.
     */
    override suspend fun getUnsortedBucket(): BucketItem {
        return bucketMapping.transformDatabaseBucket(bucketDao.getLatestBucket())
    }

    override suspend fun setShareUrl(
        bucketId: String,
        onlineId: String
    ): BucketState {
        // Success yields Idle, and any exception from the DAO yields Skipped instead of
        // propagating; editBucket, setInviteUrl and setBucketType follow the same pattern.
        return try {
            bucketDao.renameBucket(bucketId, onlineId)
            BucketState.Idle.INSTANCE
        } catch (e: Exception) {
            BucketState.Skipped.INSTANCE
        }
    }

    /**
     * The result comes from getUnsortedBucket, the latest bucket, not from a lookup by onlineId.
     */
    override suspend fun saveUnsortedId(onlineId: String): BucketItem {
        bucketDao.markBucketSynced(onlineId)
        return getUnsortedBucket()
    }

    override suspend fun editBucket(bucketId: String, title: String, name: String): BucketState {
        return try {
            bucketDao.updateBucketMetadata(
                bucketId,
                title,
                name,
                clock.currentTimeMillis()
            )
            BucketState.Idle.INSTANCE
        } catch (e: Exception) {
            BucketState.Skipped.INSTANCE
        }
    }

    override suspend fun clearBuckets() = bucketDao.deleteAllBuckets()

    override suspend fun setInviteUrl(
        bucketId: String,
        inviteUrl: String
    ): BucketState {
        return try {
            bucketDao.updateBucketTitle(bucketId, inviteUrl)
            BucketState.Idle.INSTANCE
        } catch (e: Exception) {
            BucketState.Skipped.INSTANCE
        }
    }

    /**
     * Loads every active bucket and normalizes both the term and each name with
     * normalizeSearchText. It keeps names that contain the normalized term, then passes those
     * buckets and the term to BucketSearch.filterBuckets, which produces the returned list.
     */
    override suspend fun getBucketsByName(searchTerm: String): List<BucketItem> {
        val collectorList =
            bucketDao.getActiveBuckets()
                .map { bucketMapping.transformDatabaseBucket(it) }
        val normalizedTerm = normalizeSearchText(searchTerm)
        val collectorName = collectorList.filter {
            normalizeSearchText(it.name).contains(normalizedTerm)
        }
        return bucketSortingUtil.filterBuckets(collectorName, normalizedTerm)
    }

    /**
     * Rows are stored exactly as the mapper builds them, with no new id or timestamps. Each item
     * is a separate insert, so a failure partway through leaves the earlier items stored.
     */
    override suspend fun saveBuckets(list: List<BucketSyncedItem>) {
        list.forEach { item ->
            val db = bucketMapping.transformBucketToDatabaseBucket(item, false)
            bucketDao.insertBucket(db)
        }
    }

    /**
     * Unlike editBucket, this takes the caller's modifiedAt and nullable fields, and lets DAO
     * exceptions propagate.
     */
    override suspend fun updateBucketNameAndDescriptionLocally(
        bucketId: String,
        title: String?,
        localName: String?,
        modifiedAt: Long
    ) = bucketDao.updateBucketMetadata(bucketId, title, localName, modifiedAt)

    override suspend fun setBucketType(bucketId: String, type: BucketType): BucketState {
        return try {
            bucketDao.updateBucketExpiry(bucketId, type.value)
            BucketState.Idle.INSTANCE
        } catch (e: Exception) {
            BucketState.Skipped.INSTANCE
        }
    }

    override suspend fun createBucketFromReceived(
        item: BucketSyncedItem,
        fromWeb: Boolean
    ): BucketState {
        return try {
            // This local shadows the parameter and holds the stored bucket read back after
            // insertion.
            val item = insertBucket(item, fromWeb)
            BucketState.Created(item)
        } catch (e: Exception) {
            BucketState.Finished.INSTANCE
        }
    }

    override suspend fun getBucket(bucketId: String): BucketItem {
        // Only SQLiteException is treated as a missing row; any other exception propagates to the
        // caller.
        val bucket = try {
            bucketDao.findBucketByRemoteId(bucketId)
        } catch (error: SQLiteException) {
            null
        }

        return if (bucket == null) throw BucketNotAvailableException() else {
            bucketMapping.transformDatabaseBucket(bucket)
        }
    }

    /**
     * Returning an empty list on SQLiteException means callers cannot tell a failed query from
     * having no buckets; getBucketsByUser does the same.
     */
    override suspend fun getLocalBuckets(): List<BucketItem> {
        return try {
            bucketDao.getAllBuckets().map(bucketMapping::transformDatabaseBucket)
        } catch (error: SQLiteException) {
            emptyList()
        }
    }

    override suspend fun createBucket(item: BucketItem): BucketState {
        return try {
            val item = insertLocalBucket(item)
            BucketState.Created(item)
        } catch (e: Exception) {
            BucketState.Finished.INSTANCE
        }
    }

    override suspend fun getBucketsByUser(bucketId: String): List<BucketItem> {
        return try {
            bucketDao.getBucketsByUser(bucketId).map(bucketMapping::transformDatabaseBucket)
        } catch (error: SQLiteException) {
            emptyList()
        }
    }


}
