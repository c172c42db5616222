package com.dorterel.app.live.ui.base

import androidx.lifecycle.LifecycleOwner

/**
 * What a screen built on BaseAppCompatViewModelActivity gives its base: its view model, the owner
 * that observes it, and what it does with the view model's data, an error and a retry.
 */
interface ViewContract<D, VM : BaseViewModel<D>> {
    fun getViewModel(): VM

    fun getLifecycleOwner(): LifecycleOwner

    fun onRetry()

    fun showData(data: D)

    fun showError(throwable: Throwable)

    /** Called at the end of the base's onCreate, once the data is observed; a screen adds its own bindings here. */
    fun bindViewModel() {
    }
}
