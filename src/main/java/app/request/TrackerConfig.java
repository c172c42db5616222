package app.request;

/**
 * AppPreferences with the tracker's chained switches. Each one sets an AppPreferences flag:
 * sessionContext = syncEnabled, applicationContext = analyticsEnabled, lifecycleAutotracking =
 * offlineMode, screenViewAutotracking = backgroundSync, screenContext = notificationsEnabled,
 * exceptionAutotracking = wifiOnlyUploads.
 */
public class TrackerConfig extends AppPreferences {

    public TrackerConfig(String appId) {
        super(appId);
    }

    public TrackerConfig sessionContext(boolean v) {
        setSyncEnabled(v);
        return this;
    }

    public TrackerConfig applicationContext(boolean v) {
        setAnalyticsEnabled(v);
        return this;
    }

    public TrackerConfig lifecycleAutotracking(boolean v) {
        setOfflineMode(v);
        return this;
    }

    public TrackerConfig screenViewAutotracking(boolean v) {
        setBackgroundSync(v);
        return this;
    }

    public TrackerConfig screenContext(boolean v) {
        setNotificationsEnabled(v);
        return this;
    }

    public TrackerConfig exceptionAutotracking(boolean v) {
        setWifiOnlyUploads(v);
        return this;
    }
}
