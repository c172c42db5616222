/*
 * Each click method wraps its argument in the matching ContentAction and sets it on the
 * SingleLiveEvent that the screen observes through actions(). Save maps to ExportAction, and a
 * caption tap carries its read-only flag along.
 */
package contentdetail

import androidx.lifecycle.LiveData
import app.ui.SingleLiveEvent
import com.dorterel.app.domain.model.ContentItem
import com.dorterel.app.domain.model.user.User
import content.actions.ContentAction

/**
 * The taps of the content detail screen's menus, each handed back once as the action that the
 * screen carries out.
 */
class ContentDetailViewModel {
    private val actions = SingleLiveEvent<ContentAction>()

    fun actions(): LiveData<ContentAction> = actions

    fun onShareClicked(content: ContentItem) = post(ContentAction.ShareAction(content))
    fun onDeleteClicked(content: ContentItem) = post(ContentAction.DeleteAction(content))
    fun onMoveClicked(content: ContentItem) = post(ContentAction.MoveAction(content))

    fun onCaptionClicked(content: ContentItem, isReadOnly: Boolean) =
        post(ContentAction.ShowCaptionAction(content, isReadOnly))

    fun onDuplicateClicked(content: ContentItem) = post(ContentAction.DuplicateAction(content))
    fun onSaveClicked(content: ContentItem) = post(ContentAction.ExportAction(content))
    fun onOwnerClicked(user: User) = post(ContentAction.ShowOwnerAction(user))

    private fun post(action: ContentAction) {
        // The value is set rather than posted, so these click methods must run on the main thread,
        // as LiveData.setValue requires.
        actions.value = action
    }
}
