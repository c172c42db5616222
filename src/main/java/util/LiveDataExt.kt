@file:JvmName("LiveDataExtKt")

package util

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import ui.observeNonNull

/**
 * Java entry of ui.observeNonNull: null emissions are dropped.
 */
fun <T> LiveData<T>.observe(owner: LifecycleOwner, observer: (T) -> Unit) = observeNonNull(owner, observer)
