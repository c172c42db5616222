package app.repository;

import app.bucket.state.UnlockState;

import kotlin.coroutines.Continuation;

/**
 * A single suspending call that yields the UnlockState.
 */
public interface PlanRepository {
    Object getUnlockState(Continuation<? super UnlockState> continuation);
}
