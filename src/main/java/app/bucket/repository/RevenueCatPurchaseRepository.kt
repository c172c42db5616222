/*
 * Turns RevenueCat offerings and purchases into SubscriptionState values, so callers get error
 * states instead of exceptions. getOffers runs the RevenueCat setup, loads the offerings and
 * flattens their packages into Offer objects. purchase wraps the subscribe call and tags both the
 * success and failure states with the package identifier. Only OffersUnavailableException and
 * PurchaseOperationException are turned into states; any other exception reaches the caller.
 */
package app.bucket.repository

import android.app.Activity
import app.bucket.state.SubscriptionState
import app.repository.BillingRepository
import app.revenuecat.RevenueCatSetup
import com.revenuecat.purchases.Offering
import com.revenuecat.purchases.Package
import com.dorterel.app.data.net.api.RevenueCatApi
import com.dorterel.app.domain.exceptions.OffersUnavailableException
import com.dorterel.app.domain.exceptions.PurchaseOperationException
import com.dorterel.app.domain.model.subscription.Offer

class RevenueCatPurchaseRepository(
    private val revenueCatConfiguration: RevenueCatSetup,
    private val revenueCatApi: RevenueCatApi
) : BillingRepository {

    /**
     * Map keys are ignored and packages are concatenated in the map's iteration order. For
     * example, offerings with 2 and 3 packages give 5 offers, and an empty map gives an empty
     * list. Duplicate identifiers are kept.
     */
    private fun collectOffers(currentOfferings: Map<String, Offering>): List<Offer> = currentOfferings
        .flatMap { (_, currentOffering) -> currentOffering.availablePackages }
        .map { revenueCatPackage -> revenueCatPackage.toOffer() }

    /**
     * The Package itself is stored as product, so an Offer the user picks can be handed straight
     * back to purchase.
     */
    private fun Package.toOffer() = Offer(
        id = identifier,
        title = product.title,
        description = product.description,
        price = product.price,
        currency = product.priceCurrencyCode,
        period = product.subscriptionPeriod,
        product = this
    )

    override suspend fun getOffers(): SubscriptionState {
        // Runs on every call and sits outside the try, so a failure here is thrown rather than
        // returned as SubscriptionState.Error.
        revenueCatConfiguration.setup()
        return try {
            val availableOffers = revenueCatApi.loadAvailableOffers()
            SubscriptionState.Offers(collectOffers(availableOffers))
        } catch (exception: OffersUnavailableException) {
            SubscriptionState.Error(exception.errorCode)
        }
    }

    override suspend fun purchase(
        activity: Activity,
        offerPackage: Package
    ): SubscriptionState {
        return try {
            val purchasedItem = revenueCatApi.subscribe(activity, offerPackage)
            SubscriptionState.Purchased(purchasedItem, offerPackage.identifier)
        } catch (exception: PurchaseOperationException) {
            // Keeps whether the user caused the failure and which package it was for, so the
            // caller can handle a cancellation differently from a real error.
            SubscriptionState.PurchaseError(
                exception.isUserInitiated,
                exception.purchaseError,
                offerPackage.identifier
            )
        }
    }
}
