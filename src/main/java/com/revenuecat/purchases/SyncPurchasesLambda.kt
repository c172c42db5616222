/*
 * Builds the handler for purchase-history records. For each record it posts the token to the
 * backend together with the current user's unsynced subscriber attributes. On success it marks
 * those attributes synced, records the token as posted, caches the returned `PurchaserInfo` and
 * notifies the delegate if that info changed. On error it does the same bookkeeping only when the
 * backend says the purchase should be consumed, then logs.
 */
package com.revenuecat.purchases

import com.revenuecat.purchases.common.LogIntent
import com.revenuecat.purchases.common.ProductInfo
import com.revenuecat.purchases.common.PurchaseHistoryRecordWrapper
import com.revenuecat.purchases.common.log
import com.revenuecat.purchases.subscriberattributes.getAttributeErrors
import com.revenuecat.purchases.subscriberattributes.toBackendMap

@Suppress("FunctionNaming")
internal fun SyncPurchasesLambda(purchases: Purchases): (List<PurchaseHistoryRecordWrapper>) -> Unit {
    return { allPurchases ->
        if (allPurchases.isNotEmpty()) {
            // The user id is read once, so every record in this batch and its callbacks use the
            // same id.
            val appUserID = purchases.identityManager.currentAppUserID
            for (purchase in allPurchases) {
                // Consider only unsynced subscriber attributes
                val unsyncedSubscriberAttributes = purchases.subscriberAttributesManager
                    .getUnsyncedSubscriberAttributes(appUserID)
                val productInfo = ProductInfo(purchase.sku)
                // The purchase token is also the key stored in `deviceCache` afterwards. The
                // fourth argument is the negation of `finishTransactions`.
                purchases.backend.postReceiptData(
                    purchase.purchaseToken,
                    appUserID,
                    purchases.allowSharingPlayStoreAccount,
                    !purchases.finishTransactions,
                    unsyncedSubscriberAttributes.toBackendMap(),
                    productInfo,
                    { info, body ->
                        // onSuccessHandler
                        purchases.subscriberAttributesManager.markAsSynced(
                            appUserID,
                            unsyncedSubscriberAttributes,
                            body.getAttributeErrors()
                        )
                        purchases.deviceCache.addSuccessfullyPostedToken(purchase.purchaseToken)
                        purchases.cachePurchaserInfo(info)
                        purchases.sendUpdatedPurchaserInfoToDelegateIfChanged(info)
                        log(LogIntent.PURCHASE, "Purchase %s synced".format(purchase))
                    },
                    { error, shouldConsumePurchase, body ->
                        // onErrorHandler
                        if (shouldConsumePurchase) {
                            purchases.subscriberAttributesManager.markAsSynced(
                                appUserID,
                                unsyncedSubscriberAttributes,
                                body.getAttributeErrors()
                            )
                            purchases.deviceCache.addSuccessfullyPostedToken(purchase.purchaseToken)
                        }
                        log(LogIntent.RC_ERROR, "Error syncing purchases %s. Error: %s"
                            .format(purchase, error))
                    }
                )
            }
        }
    }
}
