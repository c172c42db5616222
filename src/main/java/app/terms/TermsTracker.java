/*
 * Forwards terms-related tracking events unchanged to the injected EventSender, rejecting a null
 * event first.
 */
package app.terms;

import kotlin.jvm.internal.Intrinsics;
import app.tracking.EventSender;
import app.tracking.TrackingEvent;

public final class TermsTracker {
    private final EventSender tracking;

    public TermsTracker(EventSender sender) {
        Intrinsics.checkNotNullParameter(sender, "tracking");
        this.tracking = sender;
    }

    public final void trackEvent(TrackingEvent trackingEvent) {
        Intrinsics.checkNotNullParameter(trackingEvent, "trackingEvent");
        this.tracking.send(trackingEvent);
    }
}
