/*
 * Builds an error callback that passes the error to the optional listener through
 * `purchases.dispatch`. If the listener is null, the error is dropped.
 */
package com.revenuecat.purchases

import com.revenuecat.purchases.interfaces.ReceivePurchaserInfoListener

@Suppress("FunctionNaming")
private fun RestorePurchasesErrorLambda(
    purchases: Purchases,
    listener: ReceivePurchaserInfoListener?
): (PurchasesError) -> Unit {

    return { error ->
        purchases.dispatch {
            listener?.onError(error)
        }
    }
}
