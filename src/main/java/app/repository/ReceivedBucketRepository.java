package app.repository;

import app.bucket.state.SubscriptionStatus;

import kotlin.coroutines.Continuation;

/**
 * A single suspending lookup of a SubscriptionStatus for the given id.
 */
public interface ReceivedBucketRepository {

    Object getSubscriptionState(String id, Continuation<? super SubscriptionStatus> continuation);

}
