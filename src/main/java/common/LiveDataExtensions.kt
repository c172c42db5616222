package common

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import app.ui.Event

/**
 * Passes each event's content to onEvent once: an event already handled, for example one
 * delivered again to a new observer after a configuration change, is skipped.
 */
fun <T> LiveData<Event<T>>.observeEvent(owner: LifecycleOwner, onEvent: (T) -> Unit) {
    observe(owner) { event ->
        event?.getContentIfNotHandled()?.let(onEvent)
    }
}
