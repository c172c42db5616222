/*
 * Passes each tracking event straight to the EventSender given at construction, with no filtering,
 * batching or state of its own.
 */
package app.events;

import app.tracking.EventSender;
import app.tracking.TrackingEvent;

import ah.IntrinsicsKt;

/**
 * Forwards each event unchanged to the shared EventSender.
 */
public final class EventTrackerImpl {
    private final EventSender eventSender;

    public EventTrackerImpl(EventSender eventSender) {
        IntrinsicsKt.checkParameterNotNull(eventSender, "eventSender");
        this.eventSender = eventSender;
    }

    public final void track(TrackingEvent trackingEvent) {
        IntrinsicsKt.checkParameterNotNull(trackingEvent, "trackingEvent");
        // One track call leads to exactly one send call.
        this.eventSender.send(trackingEvent);
    }
}
