/*
 * Manages device, user and access tokens using two preference stores and two remote API clients.
 * getAuthToken returns a device token kept in AppPreferences. authorize sends that token to
 * refreshTokenApi and stores the token it gets back. getAccessToken refreshes the stored
 * credentials through the second API client once the stored expiry has passed. Calls to
 * refreshTokenApi go through execute, which turns an unsuccessful response into an HttpException
 * and lets any failure escape unchecked. Only getAccessToken is synchronized.
 */
package app.bucket.repository;

import com.dorterel.app.data.net.api.Auth0Api;
import com.dorterel.app.data.net.api.RefreshTokenApi;
import com.dorterel.app.data.net.api.body.AuthorizeBody;
import com.dorterel.app.data.net.entities.AccessTokenEntity;
import com.dorterel.app.data.net.entities.AuthenticationEntity;
import com.dorterel.app.domain.model.Authentication;

import mapper.AuthenticationMapper;

import app.auth2.AppPreferences;
import app.auth2.AuthTokenStore;

import app.repository.AuthStore;

import retrofit2.HttpException;

import app.content.StringSource;

public final class AuthRepository implements AuthStore {

	public static final Companion companion = new Companion(null);
	private final AppPreferences preferenceManager;
	private final AuthTokenStore encryptedPreferenceManager;
	private final RefreshTokenApi refreshTokenApi;
	private final StringSource uniqueId;
	private final Auth0Api auth0Api;


	public AuthRepository(AppPreferences preferenceManager, AuthTokenStore encryptedPreferenceManager, RefreshTokenApi refreshTokenApi, StringSource uniqueId, Auth0Api auth0Api) {
		ah.l_2.f(preferenceManager, "preferenceManager");
		ah.l_2.f(encryptedPreferenceManager, "encryptedPreferenceManager");
		ah.l_2.f(refreshTokenApi, "refreshTokenApi");
		ah.l_2.f(uniqueId, "uniqueId");
		ah.l_2.f(auth0Api, "auth0Api");
		this.preferenceManager = preferenceManager;
		this.encryptedPreferenceManager = encryptedPreferenceManager;
		this.refreshTokenApi = refreshTokenApi;
		this.uniqueId = uniqueId;
		this.auth0Api = auth0Api;
	}


	/**
	 * Exchanges the device token for an Authentication. The returned token is written with
	 * setEmail only when the ih.l_2.r check on it returns false; the mapped result is returned
	 * either way.
	 */
	private final Authentication authorize() {
		AuthorizeBody body = new AuthorizeBody(this.getAuthToken());
		AuthenticationEntity entity = this.execute(this.refreshTokenApi.authorize(body));
		Authentication authentication = AuthenticationMapper.INSTANCE.map(entity);
		if (!ih.l_2.r(authentication.getToken())) {
			this.encryptedPreferenceManager.setEmail(authentication.getToken());
		}
		return authentication;
	}

	@Override
	public String getAuthToken() {
		// A stored value is returned as is, so the id stays the same across calls until
		// clearUserToken replaces it. Only a null value leads to building the prefixed id from
		// uniqueId and saving it.
		String stored = this.preferenceManager.getDeviceToken();
		String deviceId = stored == null ? ah.l_2.n("wt-android-", this.uniqueId.next()) : stored;
		if (stored == null) {
			this.preferenceManager.setDeviceToken(deviceId);
		}
		return deviceId;
	}

	@Override
	public void clearAuth() {
		// Only the remote refresh token is invalidated; the locally stored tokens and expiry are
		// left in place.
		if (!ih.l_2.r(this.encryptedPreferenceManager.getRefreshToken())) {
			this.auth0Api.invalidateRefreshToken(this.encryptedPreferenceManager.getRefreshToken());
		}
	}

	@Override
	public String getUserId() {
		String userId = this.encryptedPreferenceManager.getUserId();
		// The value from getUserId is sent with a Bearer prefix. The refreshed access token is
		// saved through setEmail, subject to the same ih.l_2.r check, and is also returned.
		String token = ah.l_2.n("Bearer ", userId);
		AccessTokenEntity entity = this.execute(this.refreshTokenApi.refreshAccessToken(token));
		String accessToken = entity.getAccessToken();
		if (!ih.l_2.r(accessToken)) {
			this.encryptedPreferenceManager.setEmail(accessToken);
		}
		return entity.getAccessToken();
	}

	@Override
	public Authentication getUserToken(boolean forceRefresh) {
		String userId = this.encryptedPreferenceManager.getUserId();
		boolean hasUserId = !ih.l_2.r(userId);
		// Without forceRefresh, a stored user id is wrapped directly and no request is made; with
		// forceRefresh true, authorize always runs.
		if (hasUserId && !forceRefresh) {
			return new Authentication(userId);
		}
		return this.authorize();
	}

	/**
	 * Synchronized so that two threads finding an expired token do not both refresh and overwrite
	 * each other's stored refresh token.
	 */
	@Override
	public synchronized String getAccessToken(boolean forceRefresh) {
		long expiresAt = this.encryptedPreferenceManager.getExpiry();
		// Expiry is compared in epoch milliseconds against System.currentTimeMillis(); a value
		// equal to the current time does not yet count as expired.
		if (forceRefresh || expiresAt < System.currentTimeMillis()) {
			z2.a_2 credentials = this.auth0Api.refreshAccessToken(this.encryptedPreferenceManager.getRefreshToken());
			this.encryptedPreferenceManager.setRefreshToken(credentials.a());
			AuthTokenStore store = this.encryptedPreferenceManager;
			String token = credentials.d();
			ah.l_2.d(token);
			store.setUserId(token);
			this.encryptedPreferenceManager.setExpiry(credentials.b().getTime());
		}
		// Returns the value held by getEmail whether or not a refresh happened.
		return this.encryptedPreferenceManager.getEmail();
	}
	@Override
	public void clearUserToken() {
		// Overwrites the device token with a new one, so the next getAuthToken returns this fresh
		// id instead of creating another.
		String newDeviceId = ah.l_2.n("wt-android-", this.uniqueId.next());
		this.preferenceManager.setDeviceToken(newDeviceId);
	}
	public static final class Companion {
		private Companion() {
		}

		public Companion(ah.g_2 marker) {
			this();
		}
	}
	/**
	 * Runs the call synchronously. The catch also receives the HttpException thrown above and
	 * rethrows it unchanged through sneakyThrow.
	 */
	private <T> T execute(gj.b_2<T> call) {
		try {
			gj.s_2<T> response = call.b();
			if (!response.e()) {
				throw new HttpException(response.unwrap());
			} else {
				T body = response.a();
				ah.l_2.d(body);
				return body;
			}
		} catch (Throwable thrown) {
			// I/O failures propagate unchanged without being declared
			throw sneakyThrow(thrown);
		}
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
