/*
 * Suspending account calls; each completes with a SpaceshipState through its continuation.
 */
package app.repository;

import app.bucket.state.SpaceshipState;

import kotlin.coroutines.Continuation;

public interface AccountActions {
    Object deleteAccount(Continuation<? super SpaceshipState> continuation);

    Object signOut(Continuation<? super SpaceshipState> continuation);
}
