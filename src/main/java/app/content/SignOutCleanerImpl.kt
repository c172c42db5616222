/*
 * Clears the user's synced bucket data at sign-out as a ResumableTask. execute first passes every
 * archived synced bucket other than Unsorted to the bucket updater. It then removes the synced
 * items from the bucket that getBuckets returns and clears the local bucket store, so the local
 * store is emptied last.
 */
package app.content

import app.repository.BucketLocalStore
import com.dorterel.app.domain.model.BucketSyncedItem
import com.dorterel.app.domain.model.BucketType
import com.dorterel.app.domain.model.ContentItem
import com.dorterel.app.domain.model.FileContentItem
import com.dorterel.app.domain.model.WebContentItem
import usecase.BucketItemUpdater
import usecase.BucketRepositoryUseCase
import usecase.ContentRemover

class SignOutCleanerImpl(
   private val localBucketRepository: BucketLocalStore,
   private val removeContentUseCase: ContentRemover,
   private val bucketsUseCase: BucketRepositoryUseCase,
   private val deleteBucketUseCase: BucketItemUpdater,
) : ResumableTask {

   /**
    * Keeps file and web items only when isSynced is true, and lets every other ContentItem subtype
    * through, so an unsynced file or web item is kept out of the removal.
    */
   private fun List<ContentItem>.filterSyncedContent(): List<ContentItem> {

      return this.filter { contentItem ->
         when (contentItem) {
            is FileContentItem -> contentItem.isSynced
            is WebContentItem -> contentItem.isSynced
            else -> true
         }
      }
   }

   private suspend fun optionallyRemoveUnsortedSyncedContent() {
      val unsortedBucket = (bucketsUseCase.getBuckets())

      unsortedBucket.contents.filterSyncedContent()
         .also { contents ->
            removeContentUseCase.removeContent(contents, false)
            //delete unsorted files
            localBucketRepository.clearBuckets()
         }
   }

   override suspend fun execute() {
      // delete every synced bucket except the Unsorted one, which is handled below
      bucketsUseCase.getArchivedBuckets()
         .asSequence()
         .filterIsInstance<BucketSyncedItem>()
         .filterNot { it.type == BucketType.Unsorted }
         .toList()
         .forEach { bucketItem ->
            deleteBucketUseCase.updateBucketItem(bucketItem, false)
         }

      optionallyRemoveUnsortedSyncedContent()
   }
}
