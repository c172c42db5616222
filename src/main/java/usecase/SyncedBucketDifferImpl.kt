package usecase

import app.bucket.state.BucketState2
import app.bucket.state.BucketUpdateState
import app.content.BucketTypeMapper
import app.repository.BucketLocalStore
import app.repository.BucketRepository
import app.repository.BucketSyncRepository
import app.repository.ContentSource
import app.repository.FileContentRepository
import app.repository.LinkRepository
import app.repository.UserRepository
import com.dorterel.app.domain.model.BucketSyncedItem
import com.dorterel.app.domain.model.ContentItem
import com.dorterel.app.domain.model.FileContentSyncedItem
import com.dorterel.app.domain.model.SyncedBucketDiff
import com.dorterel.app.domain.model.WebContentSyncedItem
import com.dorterel.app.domain.model.user.Role

class SyncedBucketDifferImpl(
    private val bucketRepository: BucketRepository,
    private val localBucketRepository: BucketLocalStore,
    private val localUserRepository: UserRepository,
    private val remoteBucketsRepository: BucketSyncRepository,
    private val contentRepository: FileContentRepository,
    private val bucketContentRepository: ContentSource,
    private val contentUserRepository: LinkRepository,
    private val removeContentUseCase: ContentRemover,
    private val saveContentUseCase: ContentItemUpdater,
    private val captionsUseCase: CaptionsUseCase
) : SyncedBucketDiffer {

    /**
     * Applies a remote diff to the local copy of the bucket and returns the bucket's contents as
     * stored afterwards. Empty strings in the diff mean "unchanged".
     */
    override suspend fun diffContents(
        bucket: BucketSyncedItem,
        diff: SyncedBucketDiff,
        userPublicId: String
    ): List<ContentItem> {
        // Removed items leave this bucket only; the server already dropped them.
        if (diff.contentsToRemove.isNotEmpty()) {
            removeContentUseCase.removeContentFromSingleBucket(bucket.localId, diff.contentsToRemove, false)
        }
        // Ghosted items lose their synced info but stay in the bucket.
        if (diff.contentsToGhost.isNotEmpty()) {
            contentRepository.desyncContents(bucket.localId, diff.contentsToGhost)
        }
        // An item this device posted while the bucket was fetched has its online id stored by now
        // (the bucket was read before the fetch): it is not added a second time.
        if (diff.contentsToAdd.isNotEmpty()) {
            val storedOnlineIds = contentRepository.getContents(bucket.localId, -1).mapNotNull { onlineIdOf(it) }
            diff.contentsToAdd.filterNot { onlineIdOf(it.contentItem) in storedOnlineIds }.forEach {
                saveContentUseCase.updateContentItem(bucket, it, userPublicId)
            }
        }
        diff.contentsToUpdate.forEach {
            bucketContentRepository.renameContent(bucket.localId, it.contentItem.localId, it.position)
        }
        (diff.captionsToCreate + diff.captionsToUpdate).forEach {
            captionsUseCase.saveCaption(it.contentItem, it.contentItem.caption.orEmpty())
        }
        // Deleted captions come as online ids of the contents that carried them.
        bucket.contents
            .filter { onlineIdOf(it) in diff.captionsToDelete }
            .forEach { captionsUseCase.saveCaption(it, "") }

        if (diff.newBucketName.isNotEmpty() || diff.newBucketDescription.isNotEmpty()) {
            localBucketRepository.editBucket(
                bucket.localId,
                diff.newBucketName.ifEmpty { bucket.name },
                diff.newBucketDescription.ifEmpty { bucket.description.orEmpty() }
            )
        }
        if (diff.newCollectionType.isNotEmpty()) {
            localBucketRepository.setBucketType(bucket.localId, BucketTypeMapper.INSTANCE.toBucketType(diff.newCollectionType))
        }

        if (diff.usersToAdd.isNotEmpty()) {
            localUserRepository.updateUsers(bucket.localId, diff.usersToAdd)
        }
        if (diff.usersToRemove.isNotEmpty()) {
            localUserRepository.removeUserFromBucket(bucket.localId, diff.usersToRemove.map { it.publicId })
        }
        diff.userToPromote?.let {
            localUserRepository.updateUserRole(it.userPublicId, it.bucketOnlineId, Role.Owner)
        }

        // The operation version is stored last, so a failure above makes the next sync retry.
        if (diff.newOperationVersion.isNotEmpty()) {
            bucketRepository.renameBucket(bucket.localId, diff.newOperationVersion)
        }
        return contentRepository.getContents(bucket.localId, -1)
    }

    /**
     * Makes sure the local unsorted bucket is a synced one. An unsorted bucket that is not synced
     * yet gets the online id and the members (its owner) of the remote unsorted bucket; BucketIdle
     * means nothing is synced.
     */
    override suspend fun getSyncedBuckets(): BucketUpdateState {
        val unsortedBucket = localBucketRepository.getUnsortedBucket()
        if (unsortedBucket is BucketSyncedItem) {
            return BucketUpdateState.BucketUpdated(unsortedBucket)
        }
        val remoteResult = remoteBucketsRepository.fetchUnsortedBucketWithoutAllContent()
        if (remoteResult !is BucketState2.BucketFromSpaceship) {
            return BucketUpdateState.BucketIdle.INSTANCE
        }
        return BucketUpdateState.BucketUpdated(
            localBucketRepository.saveUnsortedId(remoteResult.bucket.onlineId)
                .also { localUserRepository.updateUsers(it.localId, remoteResult.bucket.users) }
        )
    }

    private fun onlineIdOf(content: ContentItem): String? = when (content) {
        is FileContentSyncedItem -> content.onlineId
        is WebContentSyncedItem -> content.onlineId
        else -> null
    }
}
