/*
 * Wraps the callback-based RevenueCat `Purchases` SDK in suspend functions. `setupFor` must run
 * first, because the other two calls use `Purchases.sharedInstance`, which exists only after
 * `configure`. Each suspend call resumes its continuation once, either with the result or with a
 * domain exception carrying the SDK error code.
 */
package com.dorterel.app.data.net.api

import android.app.Activity
import android.content.Context
import com.revenuecat.purchases.Offering
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.getOfferingsWith
import com.revenuecat.purchases.purchasePackageWith
import com.dorterel.app.domain.exceptions.OffersUnavailableException
import com.dorterel.app.domain.exceptions.PurchaseOperationException
import kotlin.coroutines.suspendCoroutine

class RevenueCatApi {
    /**
     * The map comes from `offerings.all`, keyed by offering identifier. An SDK error surfaces to
     * the caller as a thrown `OffersUnavailableException`.
     */
    suspend fun loadAvailableOffers(): Map<String, Offering> = suspendCoroutine { continuation ->
        Purchases.sharedInstance.getOfferingsWith({ error ->
            continuation.resumeWith(Result.failure(OffersUnavailableException(error.code)))
        }, { offerings ->
            continuation.resumeWith(Result.success(offerings.all))
        })
    }

    /**
     * `userId` becomes the RevenueCat app user id, so purchases are tied to that user.
     */
    fun setupFor(context: Context, userId: String) {
        Purchases.debugLogsEnabled = false
        Purchases.configure(context, "YOUR_REVENUECAT_API_KEY", userId)
    }

    /**
     * The failure keeps the `userCancelled` flag, so callers can tell a user cancellation apart
     * from a real error. Success yields the customer's `originalAppUserId`.
     */
    suspend fun subscribe(activity: Activity, pkg: Package) = suspendCoroutine<String> { continuation ->
        Purchases.sharedInstance.purchasePackageWith(activity, pkg, { error, userCancelled ->
            continuation.resumeWith(Result.failure(PurchaseOperationException(userCancelled, error.code)))
        }, { _, customerInfo ->
            continuation.resumeWith(Result.success(customerInfo.originalAppUserId))
        })
    }
}
