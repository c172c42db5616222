/*
 * Copies file and web content items into new items with fresh local ids and saves them into a
 * destination bucket through the updater. The result is reported as a bucket content state. Any
 * exception, including an unsupported item type, makes the whole call return Refreshed.
 */
package usecase

import app.bucket.state.BucketContentState
import app.content.StringSource
import com.dorterel.app.domain.model.ContentItem
import com.dorterel.app.domain.model.FileContent
import com.dorterel.app.domain.model.FileContentItem
import com.dorterel.app.domain.model.WebContent
import com.dorterel.app.domain.model.WebContentItem

/**
 * Duplicates a list of [ContentItem].
 */
class DuplicateContentUseCase(
    private val uniqueId: StringSource,
    private val bucketsUseCase: BucketRepositoryUseCase,
    private val saveContentUseCase: ContentItemUpdater
) {
    /**
     * Only FileContentItem and WebContentItem are copied. Each copy gets a new localId from
     * uniqueId.next() and keeps every other field. Any other type throws through error().
     */
    private fun duplicateContentItem(item: ContentItem) = when (item) {
        is FileContentItem -> FileContent(
            localId = uniqueId.next(),
            previewImageUri = item.previewImageUri,
            caption = item.caption,
            filePath = item.filePath,
            fileSize = item.fileSize,
            fileName = item.fileName,
            mimeType = item.mimeType
        )

        is WebContentItem -> WebContent(
            localId = uniqueId.next(),
            previewImageUri = item.previewImageUri,
            caption = item.caption,
            title = item.title,
            url = item.url,
            providerDisplay = item.providerDisplay,
            favIconUrl = item.favIconUrl
        )

        else -> error("Unsupported content")
    }

    suspend fun duplicateContentIntoBucket(
        destinationBucketLocalId: String,
        list: List<ContentItem>,
        userPublicId: String
    ) = try {
        // All items are mapped before any lookup or save, so one unsupported item fails the call
        // before anything is written.
        val duplicatedContent = list.map { duplicateContentItem(it) }
        val bucket = bucketsUseCase.getBucketByName(destinationBucketLocalId)
        val contentDuplicated =
            saveContentUseCase.updateContentItems(
                bucket,
                duplicatedContent,
                userPublicId
            )
        // This bucket is fetched after the update call, and it is the one that goes into the
        // Duplicated state.
        val destinationBucket = bucketsUseCase.getBucketById(destinationBucketLocalId, -1)
        BucketContentState.Duplicated(
            destinationBucket,
            contentDuplicated
        )
    } catch (e: Exception) {
        // A failure in mapping, lookup or saving ends here, so callers get Refreshed instead of an
        // exception.
        BucketContentState.Refreshed.INSTANCE
    }
}
