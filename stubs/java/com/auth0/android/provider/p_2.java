// Stand-in for the Auth0 Android SDK (com.auth0.android:auth0), which cannot be had for this
// build: com.auth0.android.provider.WebAuthProvider under its shrunk name. The hosted login page
// cannot run here, so start() answers the callback the way the SDK does after the user signs in:
// on the main thread, with credentials issued for the account. The tokens are unsigned JWTs
// (header.payload.signature, base64url) whose claims come from the account, the user and the
// time; the signature part is an opaque digest. A backend stand-in can read them with JWT.
package com.auth0.android.provider;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import com.auth0.android.authentication.AuthenticationException;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public final class p_2 {
    /** Lifetime of the issued tokens, the Auth0 default of 24 hours. */
    private static final long TOKEN_LIFETIME_MS = 24L * 60 * 60 * 1000;

    /** The tenant's record of the refresh tokens it issued: the login builder that they renew. */
    private static final Map<String, LoginBuilder> ISSUED = new java.util.concurrent.ConcurrentHashMap<>();

    /** Test data: the email that the user types on the hosted login page (null: the tenant's default user). */
    public static volatile String typedEmail;

    private p_2() {
    }

    /** login(Auth0). */
    public static LoginBuilder c(v2.a_2 account) {
        return new LoginBuilder(account);
    }

    /** logout(Auth0). */
    public static LogoutBuilder d(v2.a_2 account) {
        return new LogoutBuilder();
    }

    public static final class LoginBuilder {
        private final v2.a_2 account;
        private final Map<String, String> parameters = new HashMap<>();
        private String audience;
        private String scope = "openid profile email";

        LoginBuilder(v2.a_2 account) {
            this.account = account;
        }

        /** withAudience. */
        public LoginBuilder b(String audience) {
            this.audience = audience;
            return this;
        }

        /** withScope. */
        public LoginBuilder e(String scope) {
            this.scope = scope;
            return this;
        }

        /** withScheme: only used by the browser redirect, which does not happen here. */
        public LoginBuilder d(String scheme) {
            return this;
        }

        /** withParameters. A "login_hint" names the user who signs in. */
        public LoginBuilder c(Map<String, ?> parameters) {
            for (Map.Entry<String, ?> entry : parameters.entrySet()) {
                this.parameters.put(entry.getKey(), String.valueOf(entry.getValue()));
            }
            return this;
        }

        /** start(Context, Callback). */
        public void a(Context context, final x2.a_2<z2.a_2, AuthenticationException> callback) {
            final z2.a_2 credentials = issue(System.currentTimeMillis());
            new Handler(Looper.getMainLooper()).post(() -> callback.onSuccess(credentials));
        }

        private z2.a_2 issue(long now) {
            String domain = this.account.getDomain();
            String clientId = this.account.getClientId();
            String hint = this.parameters.get("login_hint");
            String user = hint != null && !hint.isEmpty() ? hint : typedEmail != null ? typedEmail : "user@" + domain;
            String subject = "auth0|" + digest(domain + "/" + user).substring(0, 24);
            Date expiresAt = new Date(now + TOKEN_LIFETIME_MS);
            try {
                JSONObject access = claims(domain, subject, this.audience != null ? this.audience : clientId, now, expiresAt);
                access.put("azp", clientId);
                access.put("scope", this.scope);
                // The profile claims that the tenant adds for the API, which names users by email.
                access.put("name", user);
                access.put("email", user);
                JSONObject id = claims(domain, subject, clientId, now, expiresAt);
                id.put("name", user);
                id.put("email", user);
                // Auth0 issues a refresh token only when offline_access is asked for.
                String refreshToken = this.scope.contains("offline_access")
                        ? digest("refresh/" + clientId + "/" + subject + "/" + now) : null;
                if (refreshToken != null) {
                    ISSUED.put(refreshToken, this);
                }
                return new z2.a_2(jwt(id, clientId), jwt(access, clientId), refreshToken, expiresAt);
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /**
     * New credentials for the user of a refresh token that this tenant issued, keeping that refresh
     * token, as a token refresh answers; null for a token it never issued.
     */
    public static z2.a_2 renew(String refreshToken) {
        LoginBuilder login = refreshToken == null ? null : ISSUED.get(refreshToken);
        if (login == null) {
            return null;
        }
        z2.a_2 issued = login.issue(System.currentTimeMillis());
        ISSUED.remove(issued.d());
        return new z2.a_2(issued.c(), issued.a(), refreshToken, issued.b());
    }

    public static final class LogoutBuilder {
        LogoutBuilder() {
        }

        /** withScheme. */
        public LogoutBuilder b(String scheme) {
            return this;
        }

        /** start(Context, Callback): clearing the browser session always succeeds here. */
        public void a(Context context, final x2.a_2<Void, AuthenticationException> callback) {
            new Handler(Looper.getMainLooper()).post(() -> callback.onSuccess(null));
        }
    }

    private static JSONObject claims(String domain, String subject, String audience, long now, Date expiresAt) throws JSONException {
        JSONObject claims = new JSONObject();
        claims.put("iss", "https://" + domain + "/");
        claims.put("sub", subject);
        claims.put("aud", audience);
        claims.put("iat", now / 1000);
        claims.put("exp", expiresAt.getTime() / 1000);
        return claims;
    }

    private static String jwt(JSONObject payload, String clientId) {
        String body = base64Url("{\"alg\":\"none\",\"typ\":\"JWT\"}") + "." + base64Url(payload.toString());
        return body + "." + digest(clientId + "/" + body);
    }

    private static String base64Url(String text) {
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
    }

    /** SHA-256 in lower-case hex. */
    private static String digest(String text) {
        try {
            byte[] hash = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : hash) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
