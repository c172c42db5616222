/*
 * Attaches bearer authentication to outgoing HTTP requests and retries once after a 401. a() asks
 * requiresAuth whether the URL needs a token. If it does, retryWithAuthToken picks a token fetcher
 * by login state, adds headers through withAuthHeaders and sends the request; otherwise
 * proceedWithoutAuth sends it with nothing added. The fetchers return an empty string on the
 * failures they catch and may broadcast a forced logout. Whatever is thrown is logged with the URL
 * and rethrown as an IOException.
 */
package app.auth.http;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import com.auth0.android.Auth0Exception;
import com.auth0.android.authentication.AuthenticationException;

import app.auth2.AppPreferences;
import app.auth2.AuthTokenStore;
import app.repository.AuthStore;

import broadcast.FeatureFlags;

import yc.Logger2;

import java.io.IOException;

import ph.c0_2;
import ph.e0_2;
import ph.x_2;

import retrofit2.HttpException;
import retrofit2.Response;

import ih.l_2;

public final class AuthTokenInterceptor implements x_2 {
    public static final Companion companion = new Companion(null);

    private final AuthStore authRepository;
    private final AppPreferences preferenceManager;
    private final AuthTokenStore encryptedPreferenceManager;
    private final Context context;
    private final Logger2 logger;
    private final FeatureFlags broadcastManager;

    public AuthTokenInterceptor(AuthStore authRepository, AppPreferences preferenceManager, AuthTokenStore encryptedPreferenceManager, Context context, Logger2 logger, FeatureFlags broadcastManager) {
        Intrinsics.checkNotNullParameter(authRepository, "authRepository");
        Intrinsics.checkNotNullParameter(preferenceManager, "preferenceManager");
        Intrinsics.checkNotNullParameter(encryptedPreferenceManager, "encryptedPreferenceManager");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(logger, "logger");
        Intrinsics.checkNotNullParameter(broadcastManager, "broadcastManager");

        this.authRepository = authRepository;
        this.preferenceManager = preferenceManager;
        this.encryptedPreferenceManager = encryptedPreferenceManager;
        this.context = context;
        this.logger = logger;
        this.broadcastManager = broadcastManager;
    }

    @Override
    public e0_2 a(x_2.a_2 chain) {
        Intrinsics.checkNotNullParameter(chain, "chain");
        c0_2 request = chain.c();
        try {
            return requiresAuth(request) ? retryWithAuthToken(chain) : proceedWithoutAuth(chain);
        } catch (Throwable e) {
            String url = chain.c().j().toString();
            logger.logError(Intrinsics.stringPlus("Error requesting ", url), e);
            // An IOException is rethrown as is and anything else is wrapped in one, so callers of
            // a() only ever see IOException.
            if (e instanceof IOException) {
                throw e;
            } else {
                throw sneakyThrow(new IOException(e));
            }
        }
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased, so the original throwable leaves unchanged; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }

    private e0_2 retryWithAuthToken(x_2.a_2 chain) {
        e0_2 response;
        c0_2 request = chain.c();

        // Logged-in users get the user token and everyone else gets the Auth0 access token; false
        // skips a forced refresh on this first try.
        String token = isLoggedIn() ? fetchTokenOrEmpty(false) : fetchAuth0Token(false);
        response = chain.b(withAuthHeaders(request, token));

        if (isUnauthorized(response.m())) {
            // The 401 response is discarded, so it is closed before the request is sent again.
            response.close();
            String newToken;
            // With a login email stored, a logged-in retry calls fetchRefreshedToken instead of
            // fetchTokenOrEmpty(true).
            if (preferenceManager.hasLoginEmail()) {
                newToken = isLoggedIn() ? fetchRefreshedToken() : fetchAuth0Token(true);
            } else {
                newToken = isLoggedIn() ? fetchTokenOrEmpty(true) : fetchAuth0Token(true);
            }

            // Only one retry is made: this second response is returned whatever its code, so a
            // repeated 401 reaches the caller.
            return chain.b(withAuthHeaders(request, newToken));
        }

        return response;
    }

    /**
     * When a fetcher failed and returned an empty string, the header still goes out as "Bearer "
     * with no token.
     */
    private c0_2 withAuthHeaders(c0_2 request, String token) {
        return request.h()
                .a("Authorization", Intrinsics.stringPlus("Bearer ", token))
                .a("X_DEVICE_TOKEN", authRepository.getAuthToken())
                .b();
    }

    /**
     * Returns an empty string on Auth0Exception. Failures that shouldForceLogout accepts also log
     * and broadcast a forced logout, a 429 only logs a rate-limit event, and others are dropped.
     */
    private String fetchAuth0Token(boolean forceRefresh) {
        String ae = "";
        try {
            ae = authRepository.getAccessToken(forceRefresh);
        } catch (Auth0Exception e) {
            if (shouldForceLogout(e)) {
                logger.logError("Forcing logout after auth0 refresh token failed with error", e);
                broadcastManager.forceLogout(context);
            } else if (isRateLimited(e)) {
                Logger2.log("auth_token_rate_limited");
            }
        }

        return ae;
    }

    /**
     * The result of getUserId serves as the token. Any caught exception gives an empty string, and
     * an HttpException with status 404 or 401 also forces logout.
     */
    private String fetchRefreshedToken() {
        String token = "";
        try {
            token = authRepository.getUserId();
        } catch (Exception e) {
            if (shouldForceLogoutOnHttp(e)) {
                broadcastManager.forceLogout(context);
            }
        }
        return token;
    }

    /**
     * Only HttpException is caught. Status 403 clears the stored user token and fetches once more,
     * and a failure of that second fetch escapes to a(). Other statuses, or an exception with no
     * response, give an empty string.
     */
    private String fetchTokenOrEmpty(boolean forceRefresh) {
        String token = "";
        try {
            token = authRepository.getUserToken(forceRefresh).getToken();
        } catch (HttpException e) {
            Response<?> errorBody = e.response();
            Boolean isBan = false;
            if (errorBody != null) {
                isBan = isForbidden(errorBody.code());
            }

            if (isBan) {
                authRepository.clearUserToken();
                token = authRepository.getUserToken(forceRefresh).getToken();
            }
        }
        return token;
    }

    /**
     * Any of the three flags, or invalid_grant with status 403, forces logout; invalid_grant with
     * 400 does not count. Other Auth0Exception types never force logout.
     */
    private boolean shouldForceLogout(Auth0Exception e) {
        if(e instanceof AuthenticationException){
            AuthenticationException authException = (AuthenticationException) e;
            if(authException.f() || authException.i() || authException.d() || isInvalidGrant(authException)){
                return true;
            }
        }

        return false;
    }

    private boolean isRateLimited(Auth0Exception e) {
        return e instanceof AuthenticationException && ((AuthenticationException)e).getStatusCode() == 429;
    }

    private boolean isInvalidGrant(AuthenticationException e) {
        return Intrinsics.areEqual(e.getCode(), "invalid_grant") && e.getStatusCode() == 403;
    }

    private boolean shouldForceLogoutOnHttp(Exception e) {
        if (e instanceof retrofit2.HttpException) {
            retrofit2.HttpException exception = (retrofit2.HttpException) e;
            return isNotFound(exception.code()) || isUnauthorized(exception.code());
        }
        return false;
    }

    private boolean isUnauthorized(int code) {
        return code == 401;
    }

    private boolean isForbidden(int code) {
        return code == 403;
    }

    private boolean isNotFound(int code){
        return code == 404;
    }

    private boolean isLoggedIn() {
        // Login state comes from passing the stored email to l_2.r.
        return l_2.r(encryptedPreferenceManager.getEmail());
    }

    private e0_2 proceedWithoutAuth(x_2.a_2 chain) {
        return chain.b(chain.c().h().b());
    }

    private boolean requiresAuth(c0_2 request) {
        // URLs for which l_2.H reports true with "authorize" or "uploadId" get no auth headers.
        return !l_2.H(request.j().toString(), "authorize", false, 2, null)
                && !l_2.H(request.j().toString(), "uploadId", false, 2, null);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
