/*
 * Syncs buckets with a remote server through BucketsApi, turning responses into domain buckets
 * with the injected mappers and folding failures into BucketState, BucketSyncState or BucketState2
 * results. Most public methods catch HttpException and IOException themselves, but deleteBucket,
 * followBucket, join and fetchBucket let them reach the caller. Three private loaders page through
 * collections, items and members with the same rule: the offset is the count gathered so far.
 * fetchSnapshot rebuilds the whole remote bucket through fetchBucket and diffs it locally, while
 * fetchChanges asks the server for a diff since the local operationVersion. Both route HTTP errors
 * through mapHttpException.
 */
package app.bucket.repository

import app.bucket.state.BucketState
import app.bucket.state.BucketSyncState
import app.bucket.state.BucketState2 as UnsortedBucketState
import app.collection.sync.BucketDiffMapper
import app.content.BucketDiffer
import app.content.StringSource
import app.data.mapper.BucketDataMapper
import app.data.mapper.ContentItemMapper
import app.data.mapper.UserMapper
import app.repository.BucketSyncRepository
import com.dorterel.app.data.net.api.BucketsApi
import com.dorterel.app.data.net.api.body.AcceptCollaborationBody
import com.dorterel.app.data.net.api.body.ExpiredBucketsIdsBody
import com.dorterel.app.data.net.entities.CollectionEntity
import com.dorterel.app.domain.model.BucketCollaborative
import com.dorterel.app.domain.model.BucketSyncedItem
import com.dorterel.app.domain.model.BucketType
import com.dorterel.app.domain.model.BucketUser
import com.dorterel.app.domain.model.ContentItem
import com.dorterel.app.domain.model.ReceivedBucketState
import java.io.IOException
import retrofit2.HttpException

/**
 * Each bucket built here takes a fresh local id from uniqueId.next(), except in updateBucketType,
 * which reuses the id passed in by the caller.
 */
internal class RemoteBucketsRepositoryImpl(
    private val bucketsApi: BucketsApi,
    private val mapping: BucketDataMapper,
    private val uniqueId: StringSource,
    private val bucketSyncerWithRemoteDiffUtil: BucketDiffMapper,
    private val contentDataMapper: ContentItemMapper,
    private val userMapping: UserMapper
) : BucketSyncRepository {

    /**
     * Nothing is caught here, so HTTP and connectivity failures from removeCollection reach the
     * caller.
     */
    override suspend fun deleteBucket(onlineId: String) {
        bucketsApi.removeCollection(onlineId)
    }

    /**
     * An HTTP failure keeps its status code in SpaceshipError, while a connectivity failure maps
     * to Empty.INSTANCE.
     */
    override suspend fun fetchBuckets(): BucketSyncState {
        return try {
            val syncedBuckets = fetchBucketsFromApi()
            BucketSyncState.Fetched(syncedBuckets)
        } catch (e: HttpException) {
            BucketSyncState.SpaceshipError(e.code())
        } catch (e: IOException) {
            BucketSyncState.Empty.INSTANCE
        }
    }

    /**
     * Only IOException is caught, so an HttpException from fetchExpiredBuckets propagates to the
     * caller.
     */
    override suspend fun fetchBucketsByIds(expiredBucketsIds: List<String>): BucketSyncState {
        return try {
            val body = ExpiredBucketsIdsBody(expiredBucketsIds)
            val result = bucketsApi.fetchExpiredBuckets(body)
            BucketSyncState.FetchedExpiredBuckets(result.idsFromExpiredBuckets)
        } catch (e: IOException) {
            BucketSyncState.Empty.INSTANCE
        }
    }

    override suspend fun fetchUnsortedBucketWithoutAllContent(): UnsortedBucketState {
        return try {
            val collection = bucketsApi.fetchUnsortedBucket()
            // checkNotNull throws IllegalStateException, which neither catch block handles, so a
            // null id escapes this method.
            checkNotNull(collection.id) { "Collection id must not be null" }
            val bucket = mapping.mapToBucketSyncedItem(uniqueId.next(), collection)
            UnsortedBucketState.BucketFromSpaceship(bucket)
        } catch (e: HttpException) {
            UnsortedBucketState.SpaceshipError(e.code())
        } catch (e: IOException) {
            UnsortedBucketState.BucketReset.INSTANCE
        }
    }

    override suspend fun editBucket(onlineId: String, name: String, description: String): BucketState {
        return try {
            val body = CollectionEntity(name = name, description = description)
            val response = bucketsApi.editBucket(onlineId, body)
            // A non-2xx reply arrives as a Response rather than an exception, so it yields
            // Skipped. A connectivity failure yields Completed.
            if (response.isSuccessful) {
                BucketState.Idle.INSTANCE
            } else {
                BucketState.Skipped.INSTANCE
            }
        } catch (e: IOException) {
            BucketState.Completed.INSTANCE
        }
    }

    /**
     * There is no try here. A null totalItems counts as 0, yet the content loader still sends one
     * page request before it returns.
     */
    override suspend fun followBucket(onlineId: String): BucketSyncedItem {
        val collection = bucketsApi.followCollection(onlineId)
        val bucket = mapping.mapToBucketSyncedItem(uniqueId.next(), collection)
        val totalContent = collection.totalItems ?: 0
        loadRemoteContentForBucket(bucket, totalContent)
        return bucket
    }

    override suspend fun updateBucketType(
        bucketLocalId: String,
        onlineId: String,
        type: BucketType
    ): BucketState {
        return try {
            // Only collectionType is set on the body, so name and description stay at whatever
            // CollectionEntity defaults to.
            val body = CollectionEntity(collectionType = type.value)
            val result = bucketsApi.editBucketType(onlineId, body)
            // The caller's bucketLocalId is kept rather than a new one drawn, so the updated
            // bucket carries the same local id as the one passed in.
            val bucketSyncedItem = mapping.mapToBucketSyncedItem(bucketLocalId, result)
            BucketState.UpdatedType(bucketSyncedItem)
        } catch (e: HttpException) {
            BucketState.Skipped.INSTANCE
        } catch (e: IOException) {
            BucketState.Completed.INSTANCE
        }
    }

    override suspend fun fetchSnapshot(
        localBucket: BucketSyncedItem
    ): BucketState {
        return try {
            // fetchBucket loads all contents and users for the remote side, and the
            // ReceivedBucketState it returns is ignored. An HTTP failure in any of those paged
            // calls lands in the catch below.
            val (remoteBucket, _) = fetchBucket(localBucket.onlineId)
            val result = BucketDiffer.INSTANCE.diff(localBucket, remoteBucket)
            BucketState.LoadedFromDiff(result)
        } catch (e: HttpException) {
            mapHttpException(e)
        } catch (e: IOException) {
            BucketState.Completed.INSTANCE
        }
    }

    override suspend fun join(
        onlineId: String,
        token: String
    ): Pair<BucketCollaborative, Int> {
        val body = AcceptCollaborationBody(token)
        val collection = bucketsApi.acceptCollaboration(onlineId, body)
        val collaborativeBucket = mapping.mapToBucketSyncedItem(uniqueId.next(), collection)
        val totalItems = collection.totalItems ?: 0
        // The cast is unchecked at compile time, so a mapped bucket of another subtype throws
        // ClassCastException here.
        return Pair(collaborativeBucket as BucketCollaborative, totalItems)
    }

    /**
     * @throws HttpException
     * @throws IOException
     */
    override suspend fun fetchBucket(
        onlineId: String
    ): Pair<BucketSyncedItem, ReceivedBucketState> {
        val collection = bucketsApi.getCollection(onlineId)
        // The bucket in result.first is mutated by the two loaders below, so the returned pair
        // carries its contents and users.
        val result = mapping.mapToSyncedBucketWithState(
            uniqueId.next(),
            collection
        )

        loadRemoteContentForBucket(result.first, collection.totalItems ?: 0)
        loadRemoteUsersForBucket(result.first, collection.totalMembers ?: 0)

        return result
    }

    override suspend fun fetchChanges(
        localBucket: BucketSyncedItem
    ): BucketState {
        return try {
            // The server computes the diff from the local operationVersion. BucketDiffMapper then
            // applies it against localBucket.
            val diff = bucketsApi.getCollectionDiff(
                localBucket.onlineId,
                localBucket.operationVersion
            )
            val syncedDiff = bucketSyncerWithRemoteDiffUtil.toSyncedBucketDiff(
                diff,
                localBucket
            )
            BucketState.LoadedFromDiff(syncedDiff)
        } catch (e: HttpException) {
            mapHttpException(e)
        } catch (e: IOException) {
            BucketState.Completed.INSTANCE
        }
    }

    override suspend fun fetchBucketsWithoutUnsorted(): BucketSyncState {
        return try {
            // Unsorted buckets are still fetched and mapped, and are only dropped afterward by the
            // filter in fetchBucketsFromApi.
            val syncedBuckets = fetchBucketsFromApi(includeUnsorted = false)
            BucketSyncState.Fetched(syncedBuckets)
        } catch (e: HttpException) {
            BucketSyncState.SpaceshipError(e.code())
        } catch (e: IOException) {
            BucketSyncState.Empty.INSTANCE
        }
    }

    private suspend fun fetchBucketsFromApi(
        includeUnsorted: Boolean = true
    ): List<BucketSyncedItem> {
        val allBuckets = mutableListOf<BucketSyncedItem>()
        // Pages through the collections using the number gathered so far as the offset, and stops
        // once that count equals the totalCollections reported by the latest page, or a page is empty.
        do {
            // Example: with totalCollections 45 and pages of 20, 20 and 5, the offsets are 0, 20
            // and 40, and the loop stops at 45. If the count ever passes the reported total, only
            // an empty page ends the loop.
            val bucketCollections = bucketsApi.fetchBuckets(allBuckets.size)
            bucketCollections.collections.forEach {
                // A null id throws IllegalStateException partway through paging, and the public
                // callers do not catch it.
                checkNotNull(it.id) { "Collection id must not be null" }
                val bucket = mapping.mapToBucketSyncedItem(uniqueId.next(), it)
                allBuckets.add(bucket)
            }
        } while (bucketCollections.collections.isNotEmpty() && bucketCollections.totalCollections != allBuckets.size)

        return if (includeUnsorted) {
            allBuckets
        } else {
            allBuckets.filter { it.type != BucketType.Unsorted }
        }
    }

    /**
     * 404 is the only code that mapHttpException inspects further.
     */
    private fun isNotFound(code: Int) = code == 404

    private suspend fun loadRemoteContentForBucket(
        bucket: BucketSyncedItem,
        totalContent: Int,
    ) {
        val contents = mutableListOf<ContentItem>()
        // The do-while always sends at least one request, even when totalContent is 0. Each page
        // starts at the number of items gathered so far, and the loop ends when that count
        // equals totalContent exactly or a page comes back empty.
        do {
            val contentItems = bucketsApi.getCollectionItems(
                onlineId = bucket.onlineId,
                offset = contents.size
            )

            // Termination depends on the mapped list, so a page that maps to no items stops paging
            // even when the raw page had entries.
            val contentItemEntities = contentDataMapper.mapContentItems(contentItems)
            contents.addAll(contentItemEntities)
        } while (contentItemEntities.isNotEmpty() && totalContent != contents.size)

        // toList stores a copy, replacing any contents the bucket held before.
        bucket.contents = contents.toList()
    }

    private suspend fun loadRemoteUsersForBucket(
        bucket: BucketSyncedItem,
        totalUsers: Int,
    ) {
        val users = mutableListOf<BucketUser>()
        // Same paging rule as the content loop: at least one request, then continue until the
        // count equals totalUsers or a page comes back empty.
        do {
            val result = bucketsApi.getCollectionUsers(
                onlineId = bucket.onlineId,
                offset = users.size
            )

            // Map each member entity to a domain user
            for (member in result) {
                // Each member is mapped and appended in page order, and the running count becomes
                // the next offset.
                val user = userMapping.mapMember(member)
                users.add(user)
            }
        } while (result.any() && totalUsers != users.size)

        // The mutable list itself is assigned here, not a copy as with contents.
        bucket.users = users
    }

    private fun mapHttpException(e: HttpException): BucketState {
        return if (isNotFound(e.code())) {
            // A missing response or error body becomes an empty string, which matches neither
            // marker and gives SyncError with the 404 code.
            val errorMessage = e.response()?.errorBody()?.string() ?: ""
            when {
                // board_deleted is checked first, so a body containing both markers yields Paused.
                errorMessage.contains("board_deleted") -> {
                    BucketState.Paused.INSTANCE
                }
                errorMessage.contains("board_expired") -> {
                    BucketState.Resumed.INSTANCE
                }
                else -> {
                    BucketState.SyncError(e.code())
                }
            }
        } else {
            // Every code other than 404 becomes SyncError carrying that code.
            BucketState.SyncError(e.code())
        }
    }
}
