package shared

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.bucket.state.CollaborationState
import app.ui.Event

/**
 * Activity-wide view model that hands the collaboration token chosen on the set-username screen
 * back to the received bucket screen, which joins the bucket with it.
 */
class SharedBucketViewModel : ViewModel() {
    private val collaborationData = MutableLiveData<Event<CollaborationState>>()

    val collaborationLiveData: LiveData<Event<CollaborationState>>
        get() = collaborationData

    fun setSource(collaborationToken: String) {
        collaborationData.value = Event(CollaborationState.Updated(collaborationToken))
    }
}
