/*
 * Gives BreadcrumbAnalyticsEventReceiver the b_2 and n9.b_2 forms; a() and o() call its inherited
 * registerBreadcrumbHandler and onEvent, and those class methods take precedence over the
 * interface defaults, so nothing loops back.
 */
package m9;

import android.os.Bundle;

import com.google.firebase.crashlytics.internal.analytics.BreadcrumbAnalyticsEventReceiver;

/**
 * com.google.firebase.crashlytics.internal.analytics.BreadcrumbAnalyticsEventReceiver under its
 * shrunk name: a = registerBreadcrumbHandler, o = onEvent.
 */
public class d_2 extends BreadcrumbAnalyticsEventReceiver implements b_2, n9.b_2 {
    @Override
    public void a(n9.a_2 handler) {
        registerBreadcrumbHandler(handler);
    }

    @Override
    public void o(String name, Bundle params) {
        onEvent(name, params);
    }
}
