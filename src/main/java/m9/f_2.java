/*
 * Gives UnavailableAnalyticsEventLogger the a_2 form; a() calls the inherited logEvent, which
 * takes precedence over a_2's default, so no loop occurs.
 */
package m9;

import android.os.Bundle;

import com.google.firebase.crashlytics.internal.analytics.UnavailableAnalyticsEventLogger;

/** com.google.firebase.crashlytics.internal.analytics.UnavailableAnalyticsEventLogger under its shrunk name. */
public class f_2 extends UnavailableAnalyticsEventLogger implements a_2 {
    @Override
    public void a(String name, Bundle params) {
        logEvent(name, params);
    }
}
