/*
 * onEvent, as AnalyticsEventReceiver declares it, forwards to o() with the same name and params,
 * so an implementer only has to provide o().
 */
package m9;

import android.os.Bundle;

import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventReceiver;

/** com.google.firebase.crashlytics.internal.analytics.AnalyticsEventReceiver under its shrunk name: o = onEvent. */
public interface b_2 extends AnalyticsEventReceiver {
    void o(String name, Bundle params);

    @Override
    default void onEvent(String name, Bundle params) {
        o(name, params);
    }
}
