/*
 * Forwards each tracking event to the EventSender given at construction; the sender and every
 * event go through checkNotNullParameter first.
 */
package app.share;

import ah.IntrinsicsKt;

import app.tracking.EventSender;
import app.tracking.TrackingEvent;

public final class ShareTracker {
	private final EventSender tracker;

	public ShareTracker(EventSender eventSender) {
		IntrinsicsKt.checkNotNullParameter(eventSender, "tracking");
		this.tracker = eventSender;
	}

	public final void track(TrackingEvent trackingEvent) {
		IntrinsicsKt.checkNotNullParameter(trackingEvent, "trackingEvent");
		this.tracker.send(trackingEvent);
	}

}
