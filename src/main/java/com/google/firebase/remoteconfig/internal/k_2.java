/*
 * Re-exports the default minimum fetch interval in seconds; the private constructor blocks
 * instances.
 */
package com.google.firebase.remoteconfig.internal;

/**
 * ConfigFetchHandler: static j = DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS.
 */
public final class k_2 {
    public static final long j = ConfigFetchHandler.DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS;

    private k_2() {
    }
}
