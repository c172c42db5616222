/*
 * Sets or clears a content item's caption. Items of type FileContentSyncedItem or
 * WebContentSyncedItem go to the repository's remote caption call first and are saved locally only
 * when that call returns the expected state. Any other item is saved locally right away. Every
 * path that succeeds ends in saveCaption, which passes the item and text to the repository.
 * updateContentCaption first looks the item up by id.
 */
package usecase

import app.bucket.state.BucketContentState
import app.repository.FileContentRepository
import com.dorterel.app.domain.model.ContentItem
import com.dorterel.app.domain.model.FileContentSyncedItem
import com.dorterel.app.domain.model.WebContentSyncedItem

class CaptionsUseCase(private val contentRepository: FileContentRepository) {

    private suspend fun addCaptionToFileContentRemotely(
        fileContent: FileContentSyncedItem,
        caption: String,
    ): BucketContentState {
        return contentRepository.updateCaption(fileContent.onlineId, caption)
            .let {
                // Only CaptionUpdatedRemotely leads to a local save; any other state is returned
                // as is, so the local caption stays unchanged when the remote update does not
                // report success.
                return if (it is BucketContentState.CaptionUpdatedRemotely) {
                    saveCaption(fileContent, caption)
                } else {
                    it
                }
            }
    }

    private suspend fun addCaptionToWebContentRemotely(
        webContent: WebContentSyncedItem,
        caption: String,
    ): BucketContentState {
        return contentRepository.updateCaption(webContent.onlineId, caption)
            .let {
                return if (it is BucketContentState.CaptionUpdatedRemotely) {
                    saveCaption(webContent, caption)
                } else {
                    it
                }
            }
    }

    private suspend fun deleteFileContentCaption(fileContentSyncedItem: FileContentSyncedItem): BucketContentState {
        return contentRepository.deleteCaption(
            fileContentSyncedItem.onlineId,
        ).let {
            // The remote delete counts as done only when it yields Hidden; only then is the local
            // caption cleared by saving an empty string.
            if (it is BucketContentState.Hidden) {
                saveCaption(fileContentSyncedItem, "")
            } else {
                it
            }
        }
    }

    private suspend fun deleteWebContentCaption(webContentSyncedItem: WebContentSyncedItem): BucketContentState {
        return contentRepository
            .deleteCaption(webContentSyncedItem.onlineId)
            .let {
                if (it is BucketContentState.Hidden) {
                    saveCaption(webContentSyncedItem, "")
                } else {
                    it
                }
            }
    }

    /**
     * Items of any other type skip the remote call and are cleared only by saving an empty caption
     * locally.
     */
    suspend fun deleteCaption(item: ContentItem): BucketContentState {
        return when (item) {
            is FileContentSyncedItem -> deleteFileContentCaption(item)
            is WebContentSyncedItem -> deleteWebContentCaption(item)
            else -> saveCaption(item, "")
        }
    }

    suspend fun updateContentCaption(contentId: String, caption: String): BucketContentState {
        // Stays null when getContent finds nothing for the id, so the method then returns
        // Refreshed.INSTANCE rather than any error state.
        var contentState: BucketContentState? = null
        contentRepository.getContent(contentId)?.let { foundContent ->
            contentState = when (foundContent) {
                is FileContentSyncedItem -> {
                    addCaptionToFileContentRemotely(foundContent, caption)
                }

                is WebContentSyncedItem -> {
                    addCaptionToWebContentRemotely(foundContent, caption)
                }

                else -> {
                    saveCaption(foundContent, caption)
                }
            }
        }

        return contentState ?: BucketContentState.Refreshed.INSTANCE
    }

    suspend fun saveCaption(item: ContentItem, caption: String): BucketContentState {
        return contentRepository.saveCaption(item, caption)
    }
}
