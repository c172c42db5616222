package shared.core.common.analytics.tracking;

/** The analytics tracker of the Dagger-era activity bases; the app's app.tracking.EventSender is one. */
public interface AnalyticsTracker {
}
