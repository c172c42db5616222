package syncing;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import state.SyncChoiceState;

/**
 * The user's answer to "sync the target bucket?" before a move or duplicate.
 */
public abstract class SyncChoiceViewModel extends ViewModel {

    public abstract LiveData<SyncChoiceState> getChoices();
}
