package rating;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/**
 * Remote switch for the in-app rating prompt, read on every call like wc.Permissions. A key that
 * was never fetched reads as false, so no prompt is shown.
 */
public final class AppRatingPolicy {

    public final boolean isRatingEnabled() {
        return FirebaseRemoteConfig.getInstance().getBoolean("rating_enabled");
    }
}
