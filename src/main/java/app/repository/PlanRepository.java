/*
 * One suspending call, unlock, which completes with an UnlockState.
 */
package app.repository;

import app.bucket.state.UnlockState;

import kotlin.coroutines.Continuation;

public interface PlanRepository {
    Object unlock(Continuation<? super UnlockState> continuation);
}
