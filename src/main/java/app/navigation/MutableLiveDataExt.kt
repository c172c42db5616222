package app.navigation

import androidx.lifecycle.MutableLiveData

/**
 * MutableLiveData.setValue under its shrunk name, as UnsortedViewModel calls it on the main dispatcher.
 */
internal fun <T> MutableLiveData<T>.l(value: T) {
    this.value = value
}
