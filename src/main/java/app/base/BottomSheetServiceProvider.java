/*
 * Supplies Analytics for a bottom sheet: invoke passes the stored callbacks, qualifier and
 * parameters, with a class token from Analytics.class, to fi.a_2.a(callbacks).g(...) and returns
 * the result as Object.
 */
package app.base;

import ah.m_2;
import ah.s_2;

import analytics.Analytics;

import android.content.ComponentCallbacks;

public final class BottomSheetServiceProvider extends m_2 implements zg.a_2 {
    final ComponentCallbacks callbacks;
    final yi.a_2 qualifier;
    final zg.a_2 parameters;

    public BottomSheetServiceProvider(ComponentCallbacks componentCallbacks, yi.a_2 qualifier, zg.a_2 parameters) {
        super(0);
        this.callbacks = componentCallbacks;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final Object invoke() {
        ComponentCallbacks componentCallbacks = this.callbacks;
        // BaseBottomSheet's getService casts this result to Analytics; the qualifier and
        // parameters it gets from there are both null.
        return fi.a_2.a(componentCallbacks).g(s_2.b(Analytics.class), this.qualifier, this.parameters);
    }
}
