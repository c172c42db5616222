package app.repository;

import com.dorterel.app.domain.model.subscription.SubscriptionStatus;

import kotlin.coroutines.Continuation;

/**
 * A single suspending lookup of a SubscriptionStatus for the given id.
 */
public interface ReceivedBucketRepository {

    Object getSubscriptionState(String id, Continuation<? super SubscriptionStatus> continuation);

}
