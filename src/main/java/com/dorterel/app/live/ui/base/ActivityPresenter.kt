package com.dorterel.app.live.ui.base

import androidx.lifecycle.LifecycleOwner

/** Kept by the base activity for the screen, its lifecycle owner and its view model. */
class ActivityPresenter(contract: ViewContract<*, *>, owner: LifecycleOwner, viewModel: BaseViewModel<*>)
