package com.dorterel.app.live.ui.base

import androidx.lifecycle.LifecycleOwner

/** Made by the base activity in onCreate for the screen, its lifecycle owner and its view model. */
class ActivityBinder(contract: ViewContract<*, *>, owner: LifecycleOwner, viewModel: BaseViewModel<*>)
