/*
 * Reads storage limits and the terms version from Firebase Remote Config. It fetches each value
 * from the singleton on every call, so each call returns whatever config is active at that moment.
 */
package app.config;

import app.storage.StorageLimitsProvider;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public final class RemoteStorageLimits implements StorageLimitsProvider {
    @Override public long getFreeStorageLimit() {
        return FirebaseRemoteConfig.getInstance().getLong("free_storage_limit");
    }

    @Override public long getProStorageLimit() {
        return FirebaseRemoteConfig.getInstance().getLong("pro_storage_limit");
    }

    @Override public int getTermsAndConditionsVersion() {
        // The config stores the version as a long, and this cast keeps only the low 32 bits.
        return (int) FirebaseRemoteConfig.getInstance().getLong("terms_and_conditions_version");
    }
}
