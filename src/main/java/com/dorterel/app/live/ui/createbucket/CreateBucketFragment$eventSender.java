/*
 * Resolves the EventSender used by CreateBucketFragment for tracking events. The component,
 * qualifier and parameter function given to the constructor are handed unchanged to the Koin
 * lookup in invoke, which asks for the EventSender class. The fragment passes null qualifier and
 * parameters, and wraps this in a synchronized lazy, so the lookup runs once on first use.
 */
package com.dorterel.app.live.ui.createbucket;

import android.content.ComponentCallbacks;

import app.tracking.EventSender;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.qualifier.Qualifier;

public final class CreateBucketFragment$eventSender extends Lambda<Object> implements Function0<Object> {
    final ComponentCallbacks $this_inject;
    final Qualifier $qualifier;
    final Function0 $parameters;
    
    public CreateBucketFragment$eventSender(ComponentCallbacks callbacks, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.$this_inject = callbacks;
        this.$qualifier = qualifier;
        this.$parameters = parameters;
    }
    
    @Override
    public final Object invoke() {
        ComponentCallbacks callbacks = this.$this_inject;
        Qualifier qualifier = this.$qualifier;
        Function0 parameters = this.$parameters;
        return ComponentCallbackExtKt.getKoin(callbacks).get(Reflection.getOrCreateKotlinClass(EventSender.class), qualifier, parameters);
    }
}
