/*
 * Suspending billing calls. purchase needs the current Activity and a RevenueCat package, and both
 * calls complete with a SubscriptionState.
 */
package app.repository;

import android.app.Activity;

import app.bucket.state.SubscriptionState;

import kotlin.coroutines.Continuation;

public interface BillingRepository {
    Object purchase(Activity activity, com.revenuecat.purchases.Package packageItemId, Continuation<? super SubscriptionState> continuation);

    Object getOffers(Continuation<? super SubscriptionState> continuation);
}
