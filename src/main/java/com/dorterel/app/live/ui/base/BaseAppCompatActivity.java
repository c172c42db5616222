/*
 * Base activity keeping an analytics tracker and a view-model factory in protected fields that are
 * set elsewhere. Each getter returns its field, or, while the field is still null, calls j_2.b
 * with the field name and throws, so callers never receive null.
 */
package com.dorterel.app.live.ui.base;

import androidx.lifecycle.ViewModelProvider;
import dagger.android.support.DaggerAppCompatActivity;
import kotlin.e.b.j_2;
import shared.core.common.analytics.tracking.AnalyticsTracker;

public abstract class BaseAppCompatActivity extends DaggerAppCompatActivity {
    protected AnalyticsTracker analytics;
    protected ViewModelProvider.Factory factory;

    protected final ViewModelProvider.Factory getFactory() {
        ViewModelProvider.Factory factory = this.factory;
        if (factory != null) {
            return factory;
        }
        j_2.b("factory");
        throw null;
    }

    protected final AnalyticsTracker getAnalytics() {
        AnalyticsTracker analyticsTracker = this.analytics;
        if (analyticsTracker != null) {
            return analyticsTracker;
        }
        j_2.b("analytics");
        throw null;
    }
}
