/*
 * Configures the RevenueCat API for the current user. setup resolves an ID from the stored login
 * info, falls back to the StringSource when the public ID is blank, and passes the ID with the
 * context to setupFor.
 */
package app.revenuecat;

import android.content.Context;

import app.auth2.AppPreferences;

import app.content.StringSource;

import com.dorterel.app.data.net.api.RevenueCatApi;

import kotlin.text.StringsKt;

public final class RevenueCatSetup {
    private final Context context;
    private final RevenueCatApi revenueCatApi;
    private final AppPreferences preferenceManager;
    private final StringSource uniqueId;

    public RevenueCatSetup(Context context, RevenueCatApi revenueCatApi, AppPreferences preferenceManager,
            StringSource uniqueId) {
        this.context = context;
        this.revenueCatApi = revenueCatApi;
        this.preferenceManager = preferenceManager;
        this.uniqueId = uniqueId;
    }

    /**
     * Returns the user's public ID, or the next unique ID when the public ID is blank.
     */
    private final String getUserId() {
        String publicId = preferenceManager.getLoginUserInfo().getPublicId();
        // isBlank is true for empty and whitespace-only IDs. The fallback value is not saved here,
        // so each call with a blank public ID asks the source again.
        return StringsKt.isBlank(publicId) ? uniqueId.next() : publicId;
    }

    /**
     * Initializes RevenueCat with the user's ID.
     */
    public final void setup() {
        String userId = getUserId();
        // The ID is resolved afresh on every call, so calling again after login changes which ID
        // is passed.
        revenueCatApi.setupFor(context, userId);
    }
}
