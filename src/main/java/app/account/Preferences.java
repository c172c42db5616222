/*
 * Read-only access to the user's settings: identifiers and a token, network and logging choices,
 * and switches for syncing, uploads, analytics, notifications, caching, compression, retries and
 * offline use.
 */
package app.account;

import app.log.LogLevel;
import app.log.NetworkType;
import app.log.Reporter;

public interface Preferences {
    String getDeviceId();

    NetworkType getNetworkType();

    boolean isAutoUpload();

    boolean isSyncEnabled();

    boolean isAnalyticsEnabled();

    boolean isNotificationsEnabled();

    LogLevel getLogLevel();

    Reporter getReporter();

    boolean isAutoRetry();

    boolean isCacheEnabled();

    boolean isCompressionEnabled();

    String getAccessToken();

    boolean isWifiOnlyUploads();

    boolean isBackgroundSync();

    boolean isOfflineMode();
}
