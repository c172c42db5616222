/*
 * Moves a bucket into shared-for-edit, shared-read-only or private mode and reports the outcome as
 * a BucketState. The three public methods branch on the item's runtime type. Unsynced items go
 * through shareBucket, which calls the bucket repository and then stores the returned users.
 * Synced items with the wrong type get a remote type update, which is copied into the local store.
 * Items already in a matching state are wrapped and returned with no remote or local call.
 */
package usecase

import app.bucket.state.BucketState
import app.content.UploadLimitChecker
import app.repository.BucketLocalStore
import app.repository.BucketRepository
import app.repository.BucketSyncRepository
import app.repository.UserRepository
import com.dorterel.app.domain.model.BucketCollaborative
import com.dorterel.app.domain.model.BucketItem
import com.dorterel.app.domain.model.BucketSyncedItem
import com.dorterel.app.domain.model.BucketType
import com.dorterel.app.domain.model.BucketType.Private
import com.dorterel.app.domain.model.BucketType.Shared
import retrofit2.HttpException
import java.io.IOException

class ShareBucketUseCase(
    private val bucketRepository: BucketRepository,
    private val localBucketRepository: BucketLocalStore,
    private val remoteBucketsRepository: BucketSyncRepository,
    private val localUserRepository: UserRepository
) {
    /**
     * Failures become states, not exceptions. A failed cast to BucketSyncedItem or
     * BucketCollaborative, or the unsupported-type error, falls into the generic catch.
     */
    private suspend fun shareBucket(fetchedItem: BucketItem, bucketType: BucketType): BucketState {
        return try {
            val bucketSynced = bucketRepository.shareBucket(
                fetchedItem,
                bucketType,
            ) as BucketSyncedItem

            // The user list is saved under the synced item's local id before the state is built. A
            // failure here is also caught below.
            localUserRepository.updateUsers(
                bucketSynced.localId,
                bucketSynced.users
            )

            when (bucketType) {
                is Shared -> BucketState.ShareReadOnly(bucketSynced)
                is BucketType.Collaborative -> BucketState.ShareEdit(bucketSynced as BucketCollaborative)
                is Private -> BucketState.SharePrivate(bucketSynced)
                else -> error("Unsupported bucket type")
            }
        } catch (error: HttpException) {
            // An HTTP error that the limit checker flags returns Started. Any other HTTP error
            // returns SyncError carrying its status code, for example SyncError(500).
            if (UploadLimitChecker.INSTANCE.isUploadLimitExceeded(error)) BucketState.Started.INSTANCE
            else BucketState.SyncError(error.code())
        } catch (e: Exception) {
            // Only an exception whose direct cause is an IOException gives Completed. Every other
            // exception gives Closed.
            if (e.cause is IOException) BucketState.Completed.INSTANCE else BucketState.Closed.INSTANCE
        }
    }

    /**
     * The remote update must return UpdatedType before anything is written locally. Its bucket is
     * cast to BucketCollaborative so that the invite URL is available.
     */
    private suspend fun updateBucketTypeForShareEdit(fetchedItem: BucketSyncedItem): BucketState {
        val remoteResult = remoteBucketsRepository.updateBucketType(
            fetchedItem.localId,
            fetchedItem.onlineId,
            BucketType.Collaborative
        )

        return if (remoteResult is BucketState.UpdatedType) {
            val bucketUpdated = remoteResult.bucketUpdated as BucketCollaborative

            // The type, share URL and invite URL are all stored under the updated bucket's local
            // id. Any other remote result returns Closed with the local store untouched.
            localBucketRepository.setBucketType(bucketUpdated.localId, bucketUpdated.type)
            localBucketRepository.setShareUrl(bucketUpdated.localId, bucketUpdated.shareUrl)
            localBucketRepository.setInviteUrl(bucketUpdated.localId, bucketUpdated.inviteUrl)

            BucketState.ShareEdit(bucketUpdated)
        } else {
            BucketState.Closed.INSTANCE
        }
    }

    /**
     * Unlike the edit path, this stores the constant Shared rather than the returned type. It
     * saves only the share URL and no invite URL.
     */
    private suspend fun updateBucketTypeForShareReadOnly(fetchedItem: BucketSyncedItem): BucketState {
        val remoteResult = remoteBucketsRepository.updateBucketType(
            fetchedItem.localId,
            fetchedItem.onlineId,
            Shared
        )

        return if (remoteResult is BucketState.UpdatedType) {
            val bucketUpdated = remoteResult.bucketUpdated

            localBucketRepository.setBucketType(bucketUpdated.localId, Shared)
            localBucketRepository.setShareUrl(bucketUpdated.localId, bucketUpdated.shareUrl)

            BucketState.ShareReadOnly(bucketUpdated)
        } else {
            BucketState.Closed.INSTANCE
        }
    }

    /**
     * BucketCollaborative is checked before BucketSyncedItem, so a collaborative item is returned
     * as is, with no remote call.
     */
    suspend fun shareForEdit(fetchedItem: BucketItem): BucketState {
        return when (fetchedItem) {
            is BucketCollaborative -> BucketState.ShareEdit(fetchedItem)
            is BucketSyncedItem -> updateBucketTypeForShareEdit(
                fetchedItem = fetchedItem
            )
            else -> shareBucket(
                fetchedItem = fetchedItem,
                bucketType = BucketType.Collaborative,
            )
        }
    }

    /**
     * A synced item is reported as private without any remote or local change. Only unsynced items
     * are shared as Private.
     */
    suspend fun makePrivate(fetchedItem: BucketItem): BucketState {
        return when (fetchedItem) {
            is BucketSyncedItem -> BucketState.SharePrivate(fetchedItem)
            else -> shareBucket(fetchedItem = fetchedItem, bucketType = Private)
        }
    }

    suspend fun shareReadOnly(fetchedItem: BucketItem): BucketState {
        return when (fetchedItem) {
            is BucketSyncedItem -> when (fetchedItem.type) {
                is Shared -> BucketState.ShareReadOnly(fetchedItem)
                is BucketType.Collaborative -> BucketState.ShareReadOnly(fetchedItem)
                else -> updateBucketTypeForShareReadOnly(
                    fetchedItem = fetchedItem
                )
            }
            else -> shareBucket(
                fetchedItem = fetchedItem,
                bucketType = Shared,
            )
        }
    }
}
