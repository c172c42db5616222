/*
 * Resolves the EventSender for the fragment from the Koin container, which it reaches through the
 * given ComponentCallbacks, passing the optional qualifier and parameters. The fragment holds it
 * in a synchronized lazy, so the lookup happens on first use and the result is kept.
 * getEventSender casts the plain Object return.
 */
package com.dorterel.app.live.ui.bucket;

import android.content.ComponentCallbacks;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.qualifier.Qualifier;

import app.tracking.EventSender;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ResolveAnalyticsTracker extends Lambda implements Function0 {
    final ComponentCallbacks callbacks;
    final Qualifier qualifier;
    final Function0 parameters;

    public ResolveAnalyticsTracker(ComponentCallbacks callbacks, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.callbacks = callbacks;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final Object invoke() {
        ComponentCallbacks owner = this.callbacks;
        Qualifier ownerQualifier = this.qualifier;
        Function0 ownerParameters = this.parameters;
        return ComponentCallbackExtKt.getKoin(owner).get(Reflection.getOrCreateKotlinClass(EventSender.class), ownerQualifier, ownerParameters);
    }
}
