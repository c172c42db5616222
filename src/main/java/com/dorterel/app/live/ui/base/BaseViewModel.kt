package com.dorterel.app.live.ui.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

/** A view model whose screen shows one piece of data; the base activity hands each value to showData. */
abstract class BaseViewModel<D> : ViewModel() {
    abstract fun getData(): LiveData<D>
}
