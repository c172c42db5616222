package bucketcreation;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import app.ui.Event;

import state.BucketCreationState;

/**
 * Reports buckets created for a pending move or duplicate, each once through an Event.
 */
public abstract class BucketCreationViewModel extends ViewModel {

    public abstract LiveData<Event<BucketCreationState>> getCreationEvents();
}
