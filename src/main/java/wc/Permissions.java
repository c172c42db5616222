package wc;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/**
 * Feature switches read from Remote Config on every call, like app.config.RemoteStorageLimits. A
 * key that was never fetched reads as false.
 */
public final class Permissions {

    public final boolean isNewInviteEnabled() {
        return FirebaseRemoteConfig.getInstance().getBoolean("new_invite_enabled");
    }
}
