/*
 * Forwards tracking events to the injected EventSender and rejects a null event before sending; it
 * does no filtering or batching of its own.
 */
package presentation;

import app.tracking.EventSender;
import app.tracking.TrackingEvent;

import ah.Intrinsics;

public final class EventTracker {
    private final EventSender tracking;

    public EventTracker(EventSender tracking) {
        Intrinsics.checkNotNullParameter(tracking, "tracking");

        this.tracking = tracking;
    }

    public void track(TrackingEvent trackingEvent) {
        Intrinsics.checkNotNullParameter(trackingEvent, "trackingEvent");

        this.tracking.send(trackingEvent);
    }
}
