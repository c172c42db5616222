/*
 * Holds fetch settings built through Builder. build copies the builder's timeout and minimum fetch
 * interval into a new immutable FetchConfig, so later changes to the builder do not affect configs
 * already built. Builder exposes no timeout setter, so every FetchConfig built here carries the
 * 60-second timeout.
 */
package config;

import com.google.firebase.remoteconfig.internal.k_2;

public class FetchConfig {

    private final long timeoutSeconds;
    private final long minimumFetchInterval;

    private FetchConfig(Builder builder) {
        this.timeoutSeconds = builder.timeoutSeconds;
        this.minimumFetchInterval = builder.minimumFetchInterval;
    }

    public long getTimeoutSeconds() {
        return timeoutSeconds;
    }

    public long getMinimumFetchInterval() {
        return minimumFetchInterval;
    }

    public static class Builder {

        private long timeoutSeconds = 60; // Defaults to 60 seconds.
        private long minimumFetchInterval = k_2.j;

        public FetchConfig build() {
            return new FetchConfig(this);
        }

        public Builder setMinimumFetchInterval(long minimumFetchIntervalInSeconds) {
            // Zero is accepted; a negative value throws with the value in the message and leaves
            // the builder's current interval unchanged.
            if (minimumFetchIntervalInSeconds < 0) {
                throw new IllegalArgumentException(
                        "Minimum interval between fetches has to be a non-negative number. "
                                + minimumFetchIntervalInSeconds
                                + " is an invalid argument");
            }
            this.minimumFetchInterval = minimumFetchIntervalInSeconds;
            return this;
        }
    }

}
