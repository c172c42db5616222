/*
 * Removes content items through the file content repository, then drops the file or web link
 * record of each removed item. One path handles a batch within one known bucket, while the other
 * looks up each item's bucket and stops at the first item not reported deleted. Any exception
 * becomes a Refreshed state instead of propagating to the caller.
 */
package usecase

import app.bucket.state.BucketContentState
import app.repository.BucketLocalStore
import app.repository.ContentSource
import app.repository.FileContentRepository
import app.repository.LinkRepository
import com.dorterel.app.domain.model.ContentItem
import com.dorterel.app.domain.model.FileContentItem
import com.dorterel.app.domain.model.WebContentItem

class RemoveContentUseCaseImpl(private val localBucketRepository: BucketLocalStore,
                               private val bucketContentRepository: ContentSource,
                               private val contentRepository: FileContentRepository,
                               private val contentUserRepository: LinkRepository
) : ContentRemover {

    private suspend fun deleteFileContent(item : ContentItem) {
        contentUserRepository.deleteFileLink(item.localId)
    }

    private suspend fun deleteWebContent(item : ContentItem) {
        contentUserRepository.deleteWebLink(item.localId)
    }

    override suspend fun removeContentFromSingleBucket(
        localBucketId: String,
        contents: List<ContentItem>,
        deleteFromRemote: Boolean,
    ) : BucketContentState {
        return try {
            val bucket = localBucketRepository.getBucket(localBucketId)
            val result = contentRepository.removeContents(bucket, contents, deleteFromRemote)
            // Links are dropped only for the items the repository lists in its Deleted result, not
            // for every requested item.
            if (result is BucketContentState.Deleted) {
                for (item in result.contents) {
                    when (item) {
                        is FileContentItem -> deleteFileContent(item)
                        is WebContentItem -> deleteWebContent(item)
                    }
                }
            }
            result
        } catch (e: Exception) {
            // Failures are reported as Refreshed, even when some links were already removed before
            // the exception.
            BucketContentState.Refreshed.INSTANCE
        }
    }

    override suspend fun removeContent(contents: List<ContentItem>, deleteFromRemote: Boolean): BucketContentState  {
        return try {
            contents.forEach {
                val localBucketId = bucketContentRepository.getBucketIdForContent(it.localId)
                val bucket = localBucketRepository.getBucket(localBucketId)
                val result = contentRepository.removeContent(bucket, it, deleteFromRemote)

                if (result is BucketContentState.Deleted) {
                    when (it) {
                        is FileContentItem -> deleteFileContent(it)
                        is WebContentItem -> deleteWebContent(it)
                    }

                } else {
                    // Stops at the first non-Deleted result; earlier items stay removed and later
                    // ones are not attempted.
                    return result
                }
            }
            // Reports the whole input list as deleted; an empty list yields Deleted with no items.
            BucketContentState.Deleted(contents)
        } catch (e: Exception) {
            BucketContentState.Refreshed.INSTANCE
        }
    }
}
