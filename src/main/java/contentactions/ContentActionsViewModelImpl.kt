/*
 * Runs each content action as a coroutine in the view model's scope through perform. perform wraps
 * the use case call in loading states and turns any exception into an Error state whose retry runs
 * the same action again. onContentPicked turns a pick into content items and saves them into the
 * bucket that getRecentBuckets returns. Move and duplicate may then queue an upload through
 * queueUpload. All calls share the one actions LiveData, so overlapping actions interleave their
 * states on it.
 */
package contentactions

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.auth2.AppPreferences
import app.bucket.state.BucketContentState
import app.bucket.state.ContentPick
import app.bucket3.BucketListener
import app.contracts.DispatcherProvider
import com.dorterel.app.domain.model.BucketItem
import com.dorterel.app.domain.model.BucketSyncedItem
import com.dorterel.app.domain.model.ContentItem
import com.dorterel.app.domain.model.FileContentItem
import com.dorterel.app.domain.model.WebContent
import java.util.UUID
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import usecase.BucketRepositoryUseCase
import usecase.ContentItemUpdater
import usecase.ContentRemover
import usecase.DuplicateContentUseCase
import usecase.FileContentDeleter
import usecase.FileContentsFromUrisUseCase
import usecase.MoveContentToBucketUseCase
import usecase.TextFileContentLoader

/**
 * ContentActionsViewModel over the content use cases. Each action sends Loading(true), its result
 * state and Loading(false) through getActions; a failed action comes back as Error with a retry.
 */
class ContentActionsViewModelImpl(
    private val moveContentToBucketUseCase: MoveContentToBucketUseCase,
    private val duplicateContentUseCase: DuplicateContentUseCase,
    private val contentRemover: ContentRemover,
    private val fileContentDeleter: FileContentDeleter,
    private val bucketsUseCase: BucketRepositoryUseCase,
    private val fileContentsFromUris: FileContentsFromUrisUseCase,
    private val textFileContentLoader: TextFileContentLoader,
    private val contentItemUpdater: ContentItemUpdater,
    private val preferences: AppPreferences,
    private val workerManager: BucketListener,
    private val dispatchers: DispatcherProvider,
) : ContentActionsViewModel() {

    /**
     * Every action posts here. Active observers are notified at each setValue, while an observer
     * that is inactive at that moment later gets only the last value, the result.
     */
    private val actions = MutableLiveData<BucketContentState>()

    override fun getActions(): LiveData<BucketContentState> = actions

    /**
     * Loading(false) is set just before the result, so observers see loading end and then the
     * outcome. The action runs in withContext on dispatchers.mainDispatcher. Any Exception becomes
     * Error with its message, or an empty string when it has none. The Error also carries a retry
     * lambda that calls perform with the same action, which starts a fresh coroutine and a fresh
     * round of loading states.
     */
    private fun perform(action: suspend () -> BucketContentState) {
        viewModelScope.launch {
            actions.value = BucketContentState.Loading(true)
            val result = try {
                withContext(dispatchers.mainDispatcher) { action() }
            } catch (e: Exception) {
                BucketContentState.Error(e.message ?: "", { perform(action); Unit })
            }
            actions.value = BucketContentState.Loading(false)
            actions.value = result
        }
    }

    /**
     * Picked uris, text or a link are saved into the Unsorted bucket.
     */
    override fun onContentPicked(contentPick: ContentPick) = perform {
        val bucket = bucketsUseCase.getRecentBuckets()
        // The location is read before the when, so every pick kind keeps it in the Saved state,
        // including a kind that yields no items.
        val source = contentPick.locationTracking
        // Example: a ContentPickedWeb for one url gives one WebContent with a random UUID local id
        // and the url as both title and url. Any other unmatched pick kind gives an empty list,
        // which is still passed to updateContentItems.
        val contents: List<ContentItem> = when (contentPick) {
            is ContentPick.ContentPickedUris ->
                fileContentsFromUris.getFileContentsFromUris(contentPick.uris.map(Uri::toString), false)
            is ContentPick.ContentPickedText -> textFileContentLoader.loadFileContentsFromText(contentPick.text)
            is ContentPick.ContentPickedWeb ->
                listOf(WebContent(localId = UUID.randomUUID().toString(), title = contentPick.url, url = contentPick.url))
            else -> emptyList()
        }
        BucketContentState.Saved(bucket, contentItemUpdater.updateContentItems(bucket, contents, preferences.loginUserInfo.publicId), source)
    }

    override fun triggerMoveContent(bucketLocalId: String, contents: List<ContentItem>) = perform {
        // Only the items' local ids reach the use case; the state that moveTo returns is the
        // action's result.
        moveContentToBucketUseCase.moveTo(bucketLocalId, contents.map { it.localId })
    }

    /**
     * A synced destination gets its upload queued once the move is done.
     */
    override fun triggerMoveContentAndOptionallySyncBucketPrivately(bucket: BucketItem, contents: List<ContentItem>) = perform {
        // also lets queueUpload inspect the returned state without replacing it, so observers
        // still get the move result.
        moveContentToBucketUseCase.moveTo(bucket.localId, contents.map { it.localId }).also { queueUpload(it) }
    }

    override fun triggerDuplicateContent(bucketLocalId: String, contents: List<ContentItem>) = perform {
        // The signed-in user's public id is passed along with the items to the duplicate use case.
        duplicateContentUseCase.duplicateContentIntoBucket(bucketLocalId, contents, preferences.loginUserInfo.publicId)
    }

    override fun triggerDuplicateContentAndOptionallySyncBucketPrivately(bucket: BucketItem, contents: List<ContentItem>) = perform {
        duplicateContentUseCase.duplicateContentIntoBucket(bucket.localId, contents, preferences.loginUserInfo.publicId)
            .also { queueUpload(it) }
    }

    override fun triggerExportContent(contents: List<FileContentItem>) = perform {
        // Export goes through fileContentDeleter.copyFilesToStorage, which takes the items as an
        // array.
        fileContentDeleter.copyFilesToStorage(contents.toTypedArray())
    }

    override fun triggerDeleteContentFromSingleBucket(bucketLocalId: String, contents: List<ContentItem>, location: String) = perform {
        contentRemover.removeContentFromSingleBucket(bucketLocalId, contents, true)
    }

    /**
     * Only Moved and Duplicated states carry a destination, so any other state queues nothing.
     * Example: a Moved state into a BucketSyncedItem calls addItem with that bucket, while a Moved
     * state into a plain BucketItem does nothing.
     */
    private fun queueUpload(state: BucketContentState) {
        val destination = when (state) {
            is BucketContentState.Moved -> state.destinationBucket
            is BucketContentState.Duplicated -> state.destinationBucket
            else -> null
        }
        if (destination is BucketSyncedItem) workerManager.addItem(destination)
    }
}
