/*
 * logEvent, as AnalyticsEventLogger declares it, forwards to a() with the same name and params, so
 * an implementer only has to provide a().
 */
package m9;

import android.os.Bundle;

import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventLogger;

/** com.google.firebase.crashlytics.internal.analytics.AnalyticsEventLogger under its shrunk name: a = logEvent. */
public interface a_2 extends AnalyticsEventLogger {
    void a(String name, Bundle params);

    @Override
    default void logEvent(String name, Bundle params) {
        a(name, params);
    }
}
