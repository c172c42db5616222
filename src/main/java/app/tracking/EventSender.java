package app.tracking;

/**
 * Sends tracking events to analytics. send, sendEvent and trackEvent are the names callers use;
 * all three hand the event to track.
 */
public interface EventSender extends shared.core.common.analytics.tracking.AnalyticsTracker {
    void track(TrackingEvent trackingEvent);

    default void send(TrackingEvent trackingEvent) {
        track(trackingEvent);
    }

    default void sendEvent(TrackingEvent trackingEvent) {
        track(trackingEvent);
    }

    default void trackEvent(TrackingEvent trackingEvent) {
        track(trackingEvent);
    }
}
