/*
 * Deferred factory for a FirebaseTokenHandler. It keeps the component, qualifier and parameter
 * source it was given. On invoke, it passes the FirebaseTokenHandler class with the other two to
 * fi.a_2.a(callbacks).g and returns the result. PushMessagingService wraps it in a synchronized
 * lazy and reads it through getTokenRegistry.
 */
package com.dorterel.app.live.notifications;

import ah.Lambda;
import ah.Reflection;

import android.content.ComponentCallbacks;

import app.live.notifications.FirebaseTokenHandler;

import zg.Function0;

public final class TokenRegistryProvider extends Lambda implements Function0 {
    final ComponentCallbacks callbacks;
    final yi.a_2 qualifier;
    final Function0 parameters;

    public TokenRegistryProvider(ComponentCallbacks callbacks, yi.a_2 qualifier, Function0 parameters) {
        super(0);
        this.callbacks = callbacks;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final Object invoke() {
        ComponentCallbacks callbacks = this.callbacks;
        yi.a_2 qualifier = this.qualifier;
        Function0 parameters = this.parameters;
        return fi.a_2.a(callbacks).g(Reflection.b(FirebaseTokenHandler.class), qualifier, parameters);
    }
}
