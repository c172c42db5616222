/*
 * Fetches the current user and updates the username; both calls suspend and complete with a
 * UserState.
 */
package app.repository;

import app.bucket.state.UserState;

import kotlin.coroutines.Continuation;

public interface CurrentUserRepository {
    Object fetchUser(Continuation<? super UserState> continuation);

    Object updateUsername(String userId, Continuation<? super UserState> continuation);
}
