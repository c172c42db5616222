/*
 * Deferred factory for Permissions. It keeps the component, qualifier and parameter source. On
 * invoke, it passes the Permissions class with the other two to fi.a_2.a(callbacks).g and returns
 * the result. BucketCollaboratorsBottomSheet wraps it in a synchronized lazy and reads it through
 * getPermissions.
 */
package com.dorterel.app.live.ui.bucket;

import ah.Lambda;
import ah.Reflection;

import android.content.ComponentCallbacks;

import wc.Permissions;

import zg.Function0;

public final class PermissionsProvider extends Lambda implements Function0 {
    final ComponentCallbacks callbacks;
    final yi.a_2 qualifier;
    final Function0 parameters;

    public PermissionsProvider(ComponentCallbacks callbacks, yi.a_2 qualifier, Function0 parameters) {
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
        return fi.a_2.a(callbacks).g(Reflection.b(Permissions.class), qualifier, parameters);
    }
}
