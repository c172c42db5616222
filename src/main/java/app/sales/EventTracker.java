/*
 * Passes each tracking event straight to the injected EventSender, without filtering or buffering.
 */
package app.sales;

import app.tracking.EventSender;
import app.tracking.TrackingEvent;

public final class EventTracker {
    private final EventSender tracking;

    public EventTracker(EventSender eventSender) {
        this.tracking = eventSender;
    }

    public final void track(TrackingEvent trackingEvent) {
        this.tracking.send(trackingEvent);
    }
}
