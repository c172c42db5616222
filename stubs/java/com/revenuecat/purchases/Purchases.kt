// Stands in for the RevenueCat purchases SDK (com.revenuecat.purchases:purchases 4.x), a billing
// service that is not rebuilt here: the members the app calls, with a store that lists the app's two
// Pro subscriptions and takes no payment. Every purchase answers PurchaseNotAllowedError, so the
// user stays unpaid; the purchase and expiry checks of the app stay in force.
package com.revenuecat.purchases

import android.app.Activity
import android.content.Context
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails

class Purchases private constructor(val appUserID: String) {

    /**
     * Answers at once on the calling thread and never calls onError, whereas the SDK fetches
     * offerings from its backend and answers later.
     */
    fun getOfferings(onError: (PurchasesError) -> Unit, onSuccess: (Offerings) -> Unit) {
        val packages = listOf(subscription("pro_monthly", "P1M", "$4.99"), subscription("pro_yearly", "P1Y", "$39.99"))
        val offering = Offering("default", "Pro", packages)
        onSuccess(Offerings(offering, mapOf(offering.identifier to offering)))
    }

    private fun subscription(id: String, period: String, price: String) = Package(
        id, SkuDetails("{\"productId\":\"$id\",\"type\":\"subs\",\"title\":\"Pro\",\"description\":\"Pro\"," +
            "\"price\":\"$price\",\"price_currency_code\":\"USD\",\"subscriptionPeriod\":\"$period\"}"), "default")

    fun purchasePackage(activity: Activity, packageToPurchase: Package,
                        onError: (PurchasesError, Boolean) -> Unit, onSuccess: (Purchase, PurchaserInfo) -> Unit) {
        onError(PurchasesError(PurchasesErrorCode.PurchaseNotAllowedError, "This device takes no payment"), false)
    }

    companion object {
        @JvmStatic
        var debugLogsEnabled = false

        private var instance: Purchases? = null

        @JvmStatic
        val sharedInstance: Purchases
            get() = instance ?: throw UninitializedPropertyAccessException("Purchases.configure was not called")

        /**
         * The apiKey is ignored, and a missing appUserID becomes the fixed "$RCAnonymousID",
         * whereas the SDK generates a distinct anonymous ID with a random suffix.
         */
        @JvmStatic
        fun configure(context: Context, apiKey: String, appUserID: String?): Purchases =
            Purchases(appUserID ?: "\$RCAnonymousID").also { instance = it }
    }
}

fun Purchases.getOfferingsWith(onError: (PurchasesError) -> Unit, onSuccess: (Offerings) -> Unit) =
    getOfferings(onError, onSuccess)

fun Purchases.purchasePackageWith(activity: Activity, packageToPurchase: Package,
                                  onError: (PurchasesError, Boolean) -> Unit, onSuccess: (Purchase, PurchaserInfo) -> Unit) =
    purchasePackage(activity, packageToPurchase, onError, onSuccess)

class Offerings(val current: Offering?, val all: Map<String, Offering>)

class Offering(val identifier: String, val serverDescription: String, val availablePackages: List<Package>)

class Package(val identifier: String, val product: SkuDetails, val offering: String)

class PurchaserInfo(val originalAppUserId: String)

class PurchasesError(val code: PurchasesErrorCode, val underlyingErrorMessage: String?)

enum class PurchasesErrorCode {
    UnknownError, PurchaseCancelledError, StoreProblemError, PurchaseNotAllowedError, PurchaseInvalidError,
    ProductNotAvailableForPurchaseError, ProductAlreadyPurchasedError, ReceiptAlreadyInUseError, InvalidReceiptError,
    MissingReceiptFileError, NetworkError, InvalidCredentialsError, UnexpectedBackendResponseError,
    InvalidAppUserIdError, OperationAlreadyInProgressError, UnknownBackendError
}
