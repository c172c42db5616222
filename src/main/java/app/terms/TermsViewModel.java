/*
 * Decides whether the terms dialog is needed and records acceptance. It compares the terms version
 * from remote configuration with the version stored in preferences. acceptTerms first sends a
 * tracking event carrying the current remote version, then stores that version. After that,
 * shouldShowTerms returns false until the remote version rises again.
 */
package app.terms;

import androidx.lifecycle.ViewModel;
import app.storage.StorageLimitsProvider;
import app.contracts.BucketSummary;
import kotlin.jvm.internal.Intrinsics;
import app.auth2.AppPreferences;
import app.tracking.TrackingEvent;

public final class TermsViewModel extends ViewModel {
    private final AppPreferences preferences;
    private final StorageLimitsProvider remoteConfiguration;
    private final TermsTracker termsTracker;
    private final BucketSummary buildInfo;

    public TermsViewModel(StorageLimitsProvider storageLimitsProvider, AppPreferences appPreferences, BucketSummary buildInfo, TermsTracker termsTracker) {
        Intrinsics.checkNotNullParameter(storageLimitsProvider, "remoteConfiguration");
        Intrinsics.checkNotNullParameter(appPreferences, "preferences");
        Intrinsics.checkNotNullParameter(buildInfo, "buildInfo");
        Intrinsics.checkNotNullParameter(termsTracker, "termsTracker");
        this.remoteConfiguration = storageLimitsProvider;
        this.preferences = appPreferences;
        this.buildInfo = buildInfo;
        this.termsTracker = termsTracker;
    }

    private final void storeTermsVersion() {
        // The remote version is read again here rather than cached. If it changed since the check,
        // the newer value is stored.
        this.preferences.setVersion(this.remoteConfiguration.getTermsAndConditionsVersion());
    }

    private final void trackTermsVersion() {
        this.termsTracker.trackEvent(new TrackingEvent("terms_version", String.valueOf(this.remoteConfiguration.getTermsAndConditionsVersion()), null, 4, null));
    }

    /**
     * Shows terms only for a strictly newer remote version while buildInfo reports not available.
     * For example, remote 3, stored 2 and isAvailable false gives true; remote 3 and stored 3
     * gives false; any case with isAvailable true gives false.
     */
    public final boolean shouldShowTerms() {
        int termsVersion = this.remoteConfiguration.getTermsAndConditionsVersion();
        int version = this.preferences.getVersion();
        boolean isAvailable = this.buildInfo.isAvailable();
        return termsVersion > version && !isAvailable;
    }

    public final boolean checkWelcome() {
        return shouldShowTerms();
    }

    public final void acceptTerms() {
        // Tracking runs before storing, so the event is sent even if storing later fails.
        trackTermsVersion();
        storeTermsVersion();
    }
}
