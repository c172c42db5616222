/*
 * Returns a closure that delivers the captured cached `PurchaserInfo` when run. It does nothing
 * when the listener is null.
 */
package com.revenuecat.purchases

import com.revenuecat.purchases.interfaces.ReceivePurchaserInfoListener

@Suppress("FunctionNaming")
private fun RetrievePurchaseInfoLambda(
    listener: ReceivePurchaserInfoListener?,
    cachedPurchaserInfo: PurchaserInfo
): () -> Unit {
    return {
        listener?.onReceived(cachedPurchaserInfo)
    }
}
