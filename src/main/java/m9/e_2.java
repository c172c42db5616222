/*
 * Constructs a CrashlyticsOriginAnalyticsEventLogger, handing its superclass the real field of the
 * given i9.a_2.
 */
package m9;

import com.google.firebase.crashlytics.internal.analytics.CrashlyticsOriginAnalyticsEventLogger;

/** com.google.firebase.crashlytics.internal.analytics.CrashlyticsOriginAnalyticsEventLogger under its shrunk name. */
public class e_2 extends CrashlyticsOriginAnalyticsEventLogger {
    public e_2(i9.a_2 connector) {
        super(connector.real);
    }
}
