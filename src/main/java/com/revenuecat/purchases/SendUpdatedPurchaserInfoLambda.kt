/*
 * Returns a closure that gives `info` to the listener. It calls the listener directly, so it runs
 * on whichever thread invokes the closure.
 */
package com.revenuecat.purchases

import com.revenuecat.purchases.interfaces.UpdatedPurchaserInfoListener

@Suppress("FunctionNaming")
internal fun SendUpdatedPurchaserInfoLambda(
    listener: UpdatedPurchaserInfoListener,
    purchases: Purchases,
    info: PurchaserInfo
): () -> Unit {
    return {
        with(listener) {
            onReceived(info)
        }
    }
}
