/*
 * Lets the UI delete, edit and update captions, reporting through two LiveData streams: one for
 * loading flags and use-case results, one for action events. Delete and update run in the base
 * class's coroutine scope and call the use case on the IO dispatcher. Edit only emits an event.
 */
package app.captions.args

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.bucket.state.BucketContentState
import app.contracts.DispatcherProvider
import app.ui.Event
import com.dorterel.app.domain.model.ContentItem
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import usecase.CaptionsUseCase

class CaptionsViewModel(
    private val captionsUseCase: CaptionsUseCase,
    private val dispatchers: DispatcherProvider
) :
    BaseViewModel(dispatchers) {
    private val mutableCaptionResult = MutableLiveData<BucketContentState>()
    val captionResult: LiveData<BucketContentState> get() = mutableCaptionResult
    private val mutableEvents = MutableLiveData<Event<CaptionAction>>()
    val events: LiveData<Event<CaptionAction>> get() = mutableEvents

    /**
     * Replaces the last action with the none action, so observers that attach later don't act on
     * it again.
     */
    fun resetEvent() {
        mutableEvents.value = Event(CaptionAction.CaptionActionNone.instance)
    }

    fun deleteCaption(content: ContentItem) {
        launch {
            mutableCaptionResult.value = BucketContentState.Loading(true)
            val result = withContext(dispatchers.ioDispatcher) {
                captionsUseCase.deleteCaption(content)
            }
            // Sets the result between Loading(true) and Loading(false), so active observers see
            // all three states in order. An observer that attaches afterwards sees only
            // Loading(false).
            mutableCaptionResult.value = result
            mutableCaptionResult.value = BucketContentState.Loading(false)
        }
    }

    fun editCaption(content: ContentItem) {
        mutableEvents.value = Event(CaptionAction.EditCaption(content))
    }

    fun updateCaption(content: ContentItem, newCaption: String) {
        launch {
            mutableCaptionResult.value = BucketContentState.Loading(true)
            val result = withContext(dispatchers.ioDispatcher) {
                // Updates by the item's localId only.
                captionsUseCase.updateContentCaption(content.localId, newCaption)
            }
            mutableCaptionResult.value = result
            mutableCaptionResult.value = BucketContentState.Loading(false)
        }
    }
}
