package actionmode;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

/**
 * Tells the screen when to end its selection action mode. A true value ends it.
 */
public abstract class ActionModeViewModel extends ViewModel {

    public abstract LiveData<Boolean> getFinishActionMode();
}
