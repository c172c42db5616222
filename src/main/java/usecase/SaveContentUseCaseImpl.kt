/*
 * Saves content items into a bucket. Each item first gets a preview and title through the
 * refresher when it has no preview image yet. It is then inserted, linked to a user, its owner
 * stored, and placed in the bucket. The batch updateContentItems and the single updateContentItem
 * both go through optionallyEnrichContent and then handleDatabaseInsertions. Only the single-item
 * path passes an explicit bucket position.
 */
package usecase

import com.dorterel.app.domain.model.BucketItem
import com.dorterel.app.domain.model.ContentItem
import com.dorterel.app.domain.model.ContentItemWithPosition
import com.dorterel.app.domain.model.FileContentItem
import com.dorterel.app.domain.model.FileContentRemote
import com.dorterel.app.domain.model.WebContentItem
import com.dorterel.app.domain.model.WebContentRemote
import app.content.ContentRefresher
import app.repository.FileContentRepository
import app.repository.LinkRepository
import app.repository.UserRepository

class SaveContentUseCaseImpl(
    private val contentRepository: FileContentRepository,
    private val contentEnricher: ContentRefresher,
    private val localUserRepository: UserRepository,
    private val contentUserRepository: LinkRepository
) : ContentItemUpdater {

    override suspend fun updateContentItems(
        bucket: BucketItem,
        items: List<ContentItem>,
        userPublicId: String
    ): List<ContentItem> {
        // Each resulting element is enriched before insertion, and the returned list holds the
        // inserted, possibly enriched items rather than the originals.
        return pg.o_2.d0(items)
            .map { contentItem ->
                // If user details aren't set, we assume the user id belongs to the given content
                handleDatabaseInsertions(bucket, optionallyEnrichContent(contentItem), userPublicId = userPublicId)
            }
    }


    override suspend fun updateContentItem(
        bucket: BucketItem,
        contentItemWithPosition: ContentItemWithPosition,
        userPublicId: String
    ) {
        val enrichedContent = optionallyEnrichContent(contentItemWithPosition.contentItem)
        val position = contentItemWithPosition.position

        // The item's own position is passed here, whereas the batch path relies on the default of
        // -1.
        handleDatabaseInsertions(bucket, enrichedContent, position, userPublicId)
    }

    /**
     *  Manages inserting items into the database
     */
    private suspend fun handleDatabaseInsertions(
        bucket: BucketItem,
        content: ContentItem,
        position: Int = -1,
        userPublicId: String
    ): ContentItem {
        // Insert the web or file content item
        contentRepository.insertContent(content)

        // Remote items are linked to their owner's public id, which may be null, while local items
        // are linked to userPublicId only when it is non-empty. Because a Kotlin when takes the
        // first matching branch, a type matching both a remote and a local branch takes the remote
        // one. Any other type gets no link.
        when (content) {
            is FileContentRemote -> contentUserRepository.linkFile(
                content.localId,
                content.owner?.publicId
            )
            is WebContentRemote -> contentUserRepository.linkWeb(
                content.localId,
                content.owner?.publicId
            )
            is FileContentItem -> {
                if (userPublicId.isNotEmpty()) contentUserRepository.linkFile(
                    content.localId,
                    userPublicId
                )
            }
            is WebContentItem -> {
                if (userPublicId.isNotEmpty()) contentUserRepository.linkWeb(
                    content.localId,
                    userPublicId
                )
            }
        }

        // Insert the user details in the database if it does contain them
        addUserToDatabase(content)

        // Finally insert the web or file content in the bucket
        contentRepository.insertIntoBucket(bucket.localId, content, position)

        // The content passed in is returned, so callers receive the enriched instance that was
        // stored.
        return content
    }

    /**
     * Only remote items with a non-null owner cause a user to be saved; local items and ownerless
     * remote items add no user record.
     */
    private suspend fun addUserToDatabase(content: ContentItem) {
        when (content) {
            is FileContentRemote -> content.owner?.let { localUserRepository.saveUser(it) }
            is WebContentRemote -> content.owner?.let { localUserRepository.saveUser(it) }
        }
    }

    /**
     *  If necessary, enrich the content item with preview image and title
     */
    private suspend fun optionallyEnrichContent(contentItem: ContentItem): ContentItem =
        // Only fetch preview if not already available
        if (contentItem.previewImageUri == null) {
            // Unlike EnrichContentUseCaseImpl, unsupported subtypes are returned unchanged here
            // instead of throwing.
            when (contentItem) {
                is FileContentItem -> contentEnricher.refreshFileContent(contentItem)
                is WebContentItem -> contentEnricher.refreshWebContent(contentItem)
                else -> contentItem
            }
        } else contentItem
}
