package ui

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

/**
 * Kotlin form of app.ui.LiveDataObserveKt.observeNonNull: null emissions are dropped, and
 * observation follows the owner's lifecycle.
 */
fun <T> LiveData<T>.observeNonNull(owner: LifecycleOwner, observer: (T) -> Unit) {
    observe(owner) { value -> if (value != null) observer(value) }
}

@JvmName("observeNonNullOf")
fun <T> observeNonNull(liveData: LiveData<T>, owner: LifecycleOwner, observer: (T) -> Unit) =
    liveData.observeNonNull(owner, observer)
