/*
 * One suspending call, resetPassword, which completes with a ToggleState.
 */
package app.repository;

import app.bucket.state.ToggleState;

import kotlin.coroutines.Continuation;

public interface SubscriptionRepository {

    Object resetPassword(Continuation<? super ToggleState> continuation);

}
