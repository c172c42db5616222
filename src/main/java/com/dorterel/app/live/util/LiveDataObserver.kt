package com.dorterel.app.live.util

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

/** Observes live data with a function while the owner is active. */
object LiveDataObserver {
    @JvmStatic
    fun <T> observe(liveData: LiveData<T>, owner: LifecycleOwner, observer: (T) -> Unit) {
        liveData.observe(owner) { observer(it) }
    }
}
