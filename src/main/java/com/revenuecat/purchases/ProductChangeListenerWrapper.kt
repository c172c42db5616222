/*
 * Adapts a `MakePurchaseListener` so it can receive product-change results. A null purchase means
 * the change was deferred. It is reported as an error with `PaymentPendingError` and
 * `userCancelled` set to false, never as a completion. Errors pass through unchanged.
 */
package com.revenuecat.purchases

import com.android.billingclient.api.Purchase
import com.revenuecat.purchases.interfaces.MakePurchaseListener
import com.revenuecat.purchases.interfaces.ProductChangeListener

class ProductChangeListenerWrapper(private val listener: MakePurchaseListener): ProductChangeListener {
    override fun onCompleted(purchase: Purchase?, purchaserInfo: PurchaserInfo) {
        if (purchase == null) {
            // Mark a product change as pending
            listener.onError(PurchasesError(PurchasesErrorCode.PaymentPendingError,
                    "The product change has been deferred."),false)
        } else {
            listener.onCompleted(purchase, purchaserInfo)
        }
    }

    override fun onError(error: PurchasesError, userCancelled: Boolean) {
        listener.onError(error, userCancelled)
    }

}
