package syncing

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import state.SyncChoiceState

/**
 * Holds the user's sync answer. No screen in the tree posts a choice yet, so getChoices stays
 * empty until one does.
 */
class SyncChoiceViewModelImpl : SyncChoiceViewModel() {

    private val choices = MutableLiveData<SyncChoiceState>()

    override fun getChoices(): LiveData<SyncChoiceState> = choices
}
