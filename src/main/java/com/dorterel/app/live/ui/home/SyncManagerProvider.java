/*
 * Lazily produces the EventTracker for SyncInfoBottomSheet. invoke passes the stored component
 * callbacks, qualifier and parameters to the calls on its return line and casts the result.
 */
package com.dorterel.app.live.ui.home;

import android.content.ComponentCallbacks;

import app.sales.EventTracker;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import value.strings.a_2;

public final class SyncManagerProvider extends Lambda<EventTracker> implements Function0<EventTracker> {
    final ComponentCallbacks callbacks;
    final a_2 qualifier;
    final Function0 parameters;

    /**
     * SyncInfoBottomSheet passes itself as the callbacks, with a null qualifier and null
     * parameters.
     */
    public SyncManagerProvider(ComponentCallbacks componentCallbacks, a_2 qualifier, Function0 function0) {
        super(0);
        this.callbacks = componentCallbacks;
        this.qualifier = qualifier;
        this.parameters = function0;
    }

    @Override
    public final EventTracker invoke() {
        return (EventTracker) fi.a_2.a(this.callbacks).g(Reflection.getOrCreateKotlinClass(EventTracker.class), this.qualifier, this.parameters);
    }
}
