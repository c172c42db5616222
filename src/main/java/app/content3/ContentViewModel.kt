package app.content3

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth2.AppPreferences
import app.bucket.state.BucketContentState
import app.bucket.state.ContentPick
import app.bucket3.BucketListener
import com.dorterel.app.domain.model.BucketItem
import com.dorterel.app.domain.model.BucketSyncedItem
import com.dorterel.app.domain.model.ContentItem
import com.dorterel.app.domain.model.WebContent
import java.util.UUID
import kotlinx.coroutines.launch
import usecase.BucketRepositoryUseCase
import usecase.ContentItemUpdater
import usecase.FileContentsFromUrisUseCase
import usecase.MoveContentToBucketUseCase
import usecase.TextFileContentLoader

/**
 * Saves picked or shared files, text and links into a bucket (by default the Unsorted bucket
 * returned by getRecentBuckets) and moves saved content on. Results come back through uiState.
 */
class ContentViewModel(
    internal val bucketsUseCase: BucketRepositoryUseCase,
    internal val fileContentsFromUris: FileContentsFromUrisUseCase,
    internal val textFileContentLoader: TextFileContentLoader,
    internal val contentItemUpdater: ContentItemUpdater,
    private val moveContentToBucket: MoveContentToBucketUseCase,
    internal val preferences: AppPreferences,
    private val workerManager: BucketListener,
) : ViewModel() {

    private val uiStateLiveData = MutableLiveData<BucketContentState>()
    val uiState: LiveData<BucketContentState>
        get() = uiStateLiveData

    private fun launchSaving(block: suspend () -> BucketContentState) {
        viewModelScope.launch {
            uiStateLiveData.value = BucketContentState.Loading(true)
            val result = try {
                block()
            } catch (error: Exception) {
                BucketContentState.Refreshed.INSTANCE
            }
            uiStateLiveData.value = BucketContentState.Loading(false)
            uiStateLiveData.value = result
        }
    }

    // No default values here: Java callers use the $default helpers in the companion below.
    fun saveFileContentsToUnsortedDefaults(uris: List<String>, source: String, sourceId: Long) =
        launchSaving { saveFileContentsToUnsortedContinuation(uris, source, sourceId) }

    fun saveTextContentToUnsortedDefaults(text: String, source: String, sourceId: Long) =
        launchSaving { saveTextContentToUnsortedContinuation(text, source, sourceId) }

    fun saveWebContentsToUnsortedDefaults(urls: List<String>, source: String, sourceId: Long) =
        launchSaving { saveWebContentsContinuation(bucketsUseCase.getRecentBuckets(), urls, source, sourceId) }

    /**
     * A bucket just created from the picker gets the picked content.
     */
    fun onContentPickedToBucketAndSync(contentPicked: ContentPick, bucket: BucketItem) =
        onContentPickedToBucket(contentPicked, bucket)

    /**
     * The picked uris, text or link are saved into the given bucket; a synced bucket gets its
     * upload queued.
     */
    fun onContentPickedToBucket(contentPicked: ContentPick, bucket: BucketItem) = launchSaving {
        val source = contentPicked.locationTracking
        when (contentPicked) {
            is ContentPick.ContentPickedUris ->
                performFileContentSavingFor(this, bucket, contentPicked.uris.map(Uri::toString), source, 0L)
            is ContentPick.ContentPickedText -> saveTextContentContinuation(bucket, contentPicked.text, source, 0L)
            is ContentPick.ContentPickedWeb -> saveWebContentsContinuation(bucket, listOf(contentPicked.url), source, 0L)
            else -> BucketContentState.Refreshed.INSTANCE
        }.also { if (bucket is BucketSyncedItem) workerManager.addItem(bucket) }
    }

    /**
     * Moves contents saved in the Unsorted bucket to the bucket with the given local id.
     */
    fun triggerMoveContent(bucketLocalId: String, contents: List<ContentItem>) =
        launchSaving { moveContentToBucket.moveTo(bucketLocalId, contents.map { it.localId }) }

    companion object {
        @JvmStatic
        @JvmName("saveFileContentsToUnsortedDefaults\$default")
        fun saveFileContentsToUnsortedDefaultsDefault(vm: ContentViewModel, uris: List<String>, source: String, sourceId: Long, mask: Int, marker: Any?) =
            vm.saveFileContentsToUnsortedDefaults(uris, source, if (mask and 4 != 0) 0L else sourceId)

        @JvmStatic
        @JvmName("saveTextContentToUnsortedDefaults\$default")
        fun saveTextContentToUnsortedDefaultsDefault(vm: ContentViewModel, text: String, source: String, sourceId: Long, mask: Int, marker: Any?) =
            vm.saveTextContentToUnsortedDefaults(text, source, if (mask and 4 != 0) 0L else sourceId)

        @JvmStatic
        @JvmName("saveWebContentsToUnsortedDefaults\$default")
        fun saveWebContentsToUnsortedDefaultsDefault(vm: ContentViewModel, urls: List<String>, source: String, sourceId: Long, mask: Int, marker: Any?) =
            vm.saveWebContentsToUnsortedDefaults(urls, source, if (mask and 4 != 0) 0L else sourceId)
    }
}

internal fun getBucketsUseCaseFor(vm: ContentViewModel): BucketRepositoryUseCase = vm.bucketsUseCase

/**
 * The files behind the uris are copied in and added to the bucket.
 */
internal suspend fun performFileContentSavingFor(
    vm: ContentViewModel, bucket: BucketItem, uris: List<String>, source: String, sourceId: Long,
): BucketContentState {
    val contents = vm.fileContentsFromUris.getFileContentsFromUris(uris, false)
    return BucketContentState.Saved(bucket, vm.contentItemUpdater.updateContentItems(bucket, contents, vm.preferences.loginUserInfo.publicId), source)
}

/**
 * The text is saved as a text file and added to the bucket.
 */
internal suspend fun performTextContentSavingFor(
    vm: ContentViewModel, bucket: BucketItem, text: String, source: String, sourceId: Long,
): BucketContentState {
    val contents = vm.textFileContentLoader.loadFileContentsFromText(text)
    return BucketContentState.Saved(bucket, vm.contentItemUpdater.updateContentItems(bucket, contents, vm.preferences.loginUserInfo.publicId), source)
}

/**
 * Each url becomes a web content item titled with the url; enrichment fills in the rest.
 */
internal suspend fun performWebContentSavingFor(
    vm: ContentViewModel, bucket: BucketItem, urls: List<String>, source: String, sourceId: Long,
): BucketContentState {
    val contents = urls.map { WebContent(localId = UUID.randomUUID().toString(), title = it, url = it) }
    return BucketContentState.Saved(bucket, vm.contentItemUpdater.updateContentItems(bucket, contents, vm.preferences.loginUserInfo.publicId), source)
}
