/*
 * Refreshes file and web content items through ContentRefresher and, when asked, writes each
 * refreshed file item's preview image URI back to the file content repository.
 */
package usecase

import com.dorterel.app.domain.model.ContentItem
import com.dorterel.app.domain.model.FileContentItem
import com.dorterel.app.domain.model.WebContentItem
import app.content.ContentRefresher
import app.repository.FileContentRepository

class EnrichContentUseCaseImpl(
    private val contentEnricher: ContentRefresher,
    private val contentRepository: FileContentRepository
) : ContentExecutor {

    /**
     * Runs in two eager passes: every item is refreshed before any database write, so an
     * unsupported subtype throws IllegalStateException before anything has been written.
     */
    override suspend fun execute(contentItems: List<ContentItem>, updateInDatabase: Boolean): List<ContentItem> {
        return contentItems
            .map { contentItem ->
                when (contentItem) {
                    is FileContentItem -> contentEnricher.refreshFileContent(contentItem)
                    is WebContentItem -> contentEnricher.refreshWebContent(contentItem)
                    else -> throw IllegalStateException("ContentItem not supported")
                }
            }
            .map { contentItem ->
                if (contentItem is FileContentItem && updateInDatabase) {
                    // Only the refreshed preview URI is written back, keyed by localId; web items
                    // are returned refreshed but not written back here.
                    contentRepository.updateFileContent(contentItem.localId, null, contentItem.previewImageUri, null)
                }
                contentItem
            }
    }
}
