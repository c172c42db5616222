/*
 * Submits a subscriber id through one suspending call that yields a SubscriptionState2.
 */
package app.repository;

import app.bucket.state.SubscriptionState2;

import kotlin.coroutines.Continuation;

public interface ReceivedBucketRepository {

    Object submitSubscriberId(String id, Continuation<? super SubscriptionState2> continuation);

}
