/*
 * Supplies an Analytics instance for a ComponentCallbacks owner: the constructor keeps the owner,
 * qualifier and parameters, and each invoke call hands them, with a class token made from
 * Analytics.class, to fi.a_2.a(owner).g(...).
 */
package app.base;

import ah.m_2;
import ah.s_2;

import analytics.Analytics;

import android.content.ComponentCallbacks;

public final class ActivityServiceProvider extends m_2 implements zg.a_2 {
    final ComponentCallbacks callbacks;
    final yi.a_2 qualifier;
    final zg.a_2 parameters;

    public ActivityServiceProvider(ComponentCallbacks componentCallbacks, yi.a_2 qualifier, zg.a_2 parameters) {
        super(0);
        this.callbacks = componentCallbacks;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final Object invoke() {
        ComponentCallbacks componentCallbacks = this.callbacks;
        // The result is returned as Object; BaseActivity's getService casts it to Analytics.
        return fi.a_2.a(componentCallbacks).g(s_2.b(Analytics.class), this.qualifier, this.parameters);
    }
}
