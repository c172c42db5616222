package app.navigation

import androidx.lifecycle.MutableLiveData

/**
 * MutableLiveData.postValue under its shrunk name: UnsortedViewModel calls it from its
 * withContext(ioDispatcher) blocks, which run off the main thread.
 */
internal fun <T> MutableLiveData<T>.l(value: T) {
    this.postValue(value)
}
