/*
 * A mutable settings object read through the Preferences and RequestConfig getters. Values start
 * from the field defaults and the constructor. They can be changed directly through the public
 * fields or through the chaining setters, which return this so several can be set in one
 * expression. Only some fields have setters, so the rest can only be changed by assigning the
 * field.
 */
package app.request;

import app.account.Preferences;
import app.log.LogLevel;
import app.log.NetworkType;
import app.log.Reporter;

public class AppPreferences implements Preferences, RequestConfig {
    public static final String TAG = AppPreferences.class.getSimpleName();

    /**
     * Supplied by the caller and kept as given; the constructor does not check it for null.
     */
    public String deviceId;

    public NetworkType networkType;

    public boolean autoUpload;

    public boolean syncEnabled;

    public boolean analyticsEnabled;

    public boolean pushEnabled = false;

    public boolean notificationsEnabled = true;

    public LogLevel logLevel = LogLevel.OFF;

    /**
     * Null until assigned, so getReporter can return null.
     */
    public Reporter reporter = null;

    public boolean autoRetry = true;

    public boolean cacheEnabled = true;

    public boolean compressionEnabled = false;

    /**
     * Has no setter and no constructor argument, so getAccessToken returns null until the field is
     * assigned.
     */
    public String accessToken;

    public boolean wifiOnlyUploads = true;

    public boolean backgroundSync = true;

    public boolean offlineMode = false;

    /**
     * Sets the network type to mobile and turns on auto upload, sync and analytics; every other
     * field keeps its declared default.
     */
    public AppPreferences(String deviceId) {
        this.deviceId = deviceId;
        this.networkType = NetworkType.Mobile;
        this.autoUpload = true;
        this.syncEnabled = true;
        this.analyticsEnabled = true;
    }

    @Override
    public boolean isSyncEnabled() {
        return this.syncEnabled;
    }

    /**
     * Returns this so calls chain, for example new
     * AppPreferences(id).setSyncEnabled(false).setOfflineMode(true).
     */
    public AppPreferences setSyncEnabled(boolean v) {
        this.syncEnabled = v;
        return this;
    }

    @Override
    public boolean isAutoRetry() {
        return this.autoRetry;
    }

    @Override
    public String getAccessToken() {
        return this.accessToken;
    }

    @Override
    public boolean isCompressionEnabled() {
        return this.compressionEnabled;
    }

    @Override
    public boolean isOfflineMode() {
        return this.offlineMode;
    }

    @Override
    public LogLevel getLogLevel() {
        return this.logLevel;
    }

    @Override
    public boolean isNotificationsEnabled() {
        return this.notificationsEnabled;
    }

    @Override
    public boolean isBackgroundSync() {
        return this.backgroundSync;
    }

    @Override
    public boolean isWifiOnlyUploads() {
        return this.wifiOnlyUploads;
    }

    @Override
    public boolean isAutoUpload() {
        return this.autoUpload;
    }

    @Override
    public boolean isCacheEnabled() {
        return this.cacheEnabled;
    }

    @Override
    public Reporter getReporter() {
        return this.reporter;
    }

    @Override
    public NetworkType getNetworkType() {
        return this.networkType;
    }

    @Override
    public String getDeviceId() {
        return this.deviceId;
    }

    @Override
    public boolean isAnalyticsEnabled() {
        return this.analyticsEnabled;
    }

    public AppPreferences setOfflineMode(boolean v) {
        this.offlineMode = v;
        return this;
    }

    public AppPreferences setBackgroundSync(boolean v) {
        this.backgroundSync = v;
        return this;
    }

    public AppPreferences setWifiOnlyUploads(boolean v) {
        this.wifiOnlyUploads = v;
        return this;
    }

    public AppPreferences setAnalyticsEnabled(boolean v) {
        this.analyticsEnabled = v;
        return this;
    }

    public AppPreferences setNotificationsEnabled(boolean state) {
        this.notificationsEnabled = state;
        return this;
    }
}
