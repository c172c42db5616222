/*
 * Suspending sign-in calls. authorize takes a username, password and device name, and reauthorize
 * takes earlier authorization data; both complete with an AuthorizationState.
 */
package app.repository;

import app.bucket.state.AuthorizationState;

import com.dorterel.app.domain.model.authorization.AuthorizationData;

import kotlin.coroutines.Continuation;

public interface AuthorizationService {
    Object reauthorize(AuthorizationData authorizationData, Continuation<? super AuthorizationState> continuation);

    Object authorize(String username, String password, String deviceName, Continuation<? super AuthorizationState> continuation);
}
