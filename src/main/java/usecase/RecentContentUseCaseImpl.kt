/*
 * Loads a page of recent contents, each paired with its bucket, and fills in the users of synced
 * buckets from the local user store before returning. Any exception from the fetch or the user
 * lookups yields Empty instead of Fetched.
 */
package usecase

import app.bucket.state.ContentFetchState
import app.repository.ContentSource
import app.repository.UserRepository
import com.dorterel.app.domain.model.BucketItem
import com.dorterel.app.domain.model.BucketSyncedItem
import com.dorterel.app.domain.model.ContentWithBucket

class RecentContentUseCaseImpl(
    private val bucketContentRepository: ContentSource,
    private val localUserRepository: UserRepository
) : ContentCountLoader {

    private suspend fun loadUsersForBuckets(buckets: List<BucketItem>) {
        // Only BucketSyncedItem entries get users; other bucket items are left as they are.
        val syncedBuckets = buckets.filterIsInstance<BucketSyncedItem>()
        syncedBuckets.forEach { bucket ->
            bucket.users = localUserRepository.getUsersByTeam(bucket.localId)
        }
    }

    override suspend fun loadContentCount(offset: Int, limit: Int): ContentFetchState {
        return try {
            // Offset and limit are passed straight to the content source without checks.
            val response: List<ContentWithBucket> = bucketContentRepository.getContents(offset, limit)
            val buckets = response.map { it.bucket }
            loadUsersForBuckets(buckets)
            ContentFetchState.Fetched(response)
        } catch(e: Exception) {
            ContentFetchState.Empty.INSTANCE
        }
    }
}
