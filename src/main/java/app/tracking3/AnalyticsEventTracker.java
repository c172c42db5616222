/*
 * Adapts the EventSender interface to Analytics by unpacking each TrackingEvent and forwarding it
 * to the Analytics instance given at construction.
 */
package app.tracking3;

import analytics.Analytics;

import app.tracking.EventSender;
import app.tracking.TrackingEvent;

import collections.CollectionUtils;

import ah.IntrinsicsKt;

public final class AnalyticsEventTracker implements EventSender {

    private final Analytics analytics;

    public AnalyticsEventTracker(Analytics analytics) {
        IntrinsicsKt.checkParameterNotNull(analytics, "analytics");
        this.analytics = analytics;
    }

    @Override
    public void track(TrackingEvent trackingEvent) {
        IntrinsicsKt.checkParameterNotNull(trackingEvent, "trackingEvent");
        // Extra params are converted with CollectionUtils.toList before sending. The event value
        // and triggering location pass through unchanged, and nothing is returned to the caller.
        this.analytics.sendEventAsync(trackingEvent.getEventValue(), trackingEvent.getTriggeringLocation(), CollectionUtils.toList(trackingEvent.getExtraParams()));
    }
}
