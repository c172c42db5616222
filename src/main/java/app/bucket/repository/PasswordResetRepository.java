/*
 * Requests a password reset for the stored login user's email and reports the outcome as a
 * ToggleState, running synchronously despite the continuation parameter.
 */
package app.bucket.repository;

import com.auth0.android.authentication.AuthenticationException;
import com.dorterel.app.data.net.api.Auth0Api;

import app.auth2.AppPreferences;

import app.repository.SubscriptionRepository;

import app.bucket.state.ToggleState;

public final class PasswordResetRepository implements SubscriptionRepository {

	private final Auth0Api auth0Api;
	private final AppPreferences preferenceManager;


	public PasswordResetRepository(Auth0Api auth0Api, AppPreferences preferenceManager) {
		ah.l_2.f(auth0Api, "auth0Api");
		ah.l_2.f(preferenceManager, "preferenceManager");
		this.auth0Api = auth0Api;
		this.preferenceManager = preferenceManager;
	}

	@Override
	public Object resetPassword(kotlin.coroutines.Continuation<? super ToggleState> $completion) {
		ToggleState result;
		try {
			this.auth0Api.resetPassword(this.preferenceManager.getLoginUserInfo().getEmail());
			result = ToggleState.Done.INSTANCE;
		} catch (AuthenticationException e) {
			// An AuthenticationException maps to Idle when its g() check is true and to Reset
			// otherwise. Any other exception, including one thrown while reading the stored email,
			// gives Reset.
			result = e.g() ? ToggleState.Idle.INSTANCE : ToggleState.Reset.INSTANCE;
		} catch (Exception e) {
			result = ToggleState.Reset.INSTANCE;
		}
		return result;

	}
}
