package com.dorterel.app.live.ui.base

/** Hands each value of a screen's view-model data to the screen's showData. */
class DataObserver<D>(private val contract: ViewContract<D, *>) : (D) -> Unit {
    override fun invoke(data: D) = contract.showData(data)
}
