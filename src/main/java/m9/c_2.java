/*
 * Gives BlockingAnalyticsEventLogger the a_2 and b_2 forms; it is built from an e_2 logger plus a
 * timeout and unit. a() and o() call the inherited logEvent and onEvent, and those class methods
 * take precedence over the interfaces' defaults, so the calls do not loop back.
 */
package m9;

import android.os.Bundle;

import com.google.firebase.crashlytics.internal.analytics.BlockingAnalyticsEventLogger;

import java.util.concurrent.TimeUnit;

/** com.google.firebase.crashlytics.internal.analytics.BlockingAnalyticsEventLogger under its shrunk name. */
public class c_2 extends BlockingAnalyticsEventLogger implements a_2, b_2 {
    public c_2(e_2 logger, int timeout, TimeUnit unit) {
        super(logger, timeout, unit);
    }

    @Override
    public void a(String name, Bundle params) {
        logEvent(name, params);
    }

    @Override
    public void o(String name, Bundle params) {
        onEvent(name, params);
    }
}
