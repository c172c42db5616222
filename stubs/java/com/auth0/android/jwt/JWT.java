// Stand-in for the Auth0 JWT decoder (com.auth0.android:jwtdecode), which cannot be had for this
// build: com.auth0.android.jwt.JWT. It decodes the payload of a header.payload.signature token
// (base64url JSON) without checking the signature, as the library does.
package com.auth0.android.jwt;

import android.util.Base64;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

public class JWT {
    private final JSONObject payload;

    public JWT(String token) {
        String[] parts = token.split("\\.");
        if (parts.length != 3) {
            throw new IllegalArgumentException("The token was expected to have 3 parts, but got " + parts.length + ".");
        }
        try {
            byte[] json = Base64.decode(parts[1], Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
            this.payload = new JSONObject(new String(json, StandardCharsets.UTF_8));
        } catch (IllegalArgumentException | JSONException e) {
            throw new IllegalArgumentException("The token's payload is not valid base64url JSON.", e);
        }
    }

    /** getSubject: the "sub" claim, or null. */
    public String d() {
        return this.payload.has("sub") ? this.payload.optString("sub") : null;
    }
}
