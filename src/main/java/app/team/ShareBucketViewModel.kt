package app.team

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.c0_2
import app.ui.Event
import events.BucketBroadcastEvents

/**
 * The permission picked in the share sheets. A team share is sent on as a local broadcast; a
 * share with anyone is published as true (may edit) or false (read only).
 */
class ShareBucketViewModel(
    private val context: Context,
    private val broadcastEvents: BucketBroadcastEvents
) : c0_2() {

    private val editAllowedLiveData = MutableLiveData<Event<Boolean>>()
    val editAllowed: LiveData<Event<Boolean>> get() = editAllowedLiveData

    fun setEdit() {
        editAllowedLiveData.value = Event(true)
    }

    fun setReadOnly() {
        editAllowedLiveData.value = Event(false)
    }

    fun setEditWithTeam(bucketId: String, teamId: String) {
        broadcastEvents.sendEditForTeam(context, bucketId, teamId)
    }

    fun setReadOnlyWithTeam(bucketId: String, teamId: String) {
        broadcastEvents.sendReadOnlyForTeam(context, bucketId, teamId)
    }
}
