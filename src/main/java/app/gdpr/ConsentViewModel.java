package app.gdpr;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.auth2.AppPreferences;
import app.bucket.state.OneShotEvent;

import kotlin.jvm.internal.Intrinsics;

public final class ConsentViewModel extends ViewModel {
    private final MutableLiveData<OneShotEvent> consentState;
    private final AppPreferences preferenceManager;

    public ConsentViewModel(AppPreferences preferenceManager) {
        Intrinsics.checkNotNullParameter(preferenceManager, "preferenceManager");
        this.preferenceManager = preferenceManager;
        this.consentState = new MutableLiveData<>();
    }

    /**
     * Both choices mark the GDPR screen as seen before recording the tracking choice. Observers
     * tell the two outcomes apart only by event type: Dismissed follows accept, and Confirmed
     * follows decline.
     */
    public final void acceptConsent() {
        this.preferenceManager.markGdprSeen();
        this.preferenceManager.setTrackingEnabled(true);
        this.consentState.setValue(OneShotEvent.Dismissed.INSTANCE);
    }

    public final void declineConsent() {
        this.preferenceManager.markGdprSeen();
        this.preferenceManager.setTrackingEnabled(false);
        this.consentState.setValue(OneShotEvent.Confirmed.INSTANCE);
    }

    public final LiveData<OneShotEvent> getConsentState() {
        return this.consentState;
    }
}
