/*
 * Captures callbacks, a qualifier and a parameter supplier. Invoke passes the callbacks to
 * fi.a_2.a, then calls g on the returned object with UserSettings' Kotlin class, the qualifier and
 * the parameters.
 */
package com.dorterel.app.live.ui.savedcontent;

import android.content.ComponentCallbacks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import settings.UserSettings;

/**
 * Deferred lookup of UserSettings. The captured callbacks, qualifier and parameters are only used when
 * invoke runs.
 */
public final class UnsortedFragmentUserSettingsProvider extends Lambda implements Function0 {
    final ComponentCallbacks callbacks;
    final yi.a_2 qualifier;
    final Function0 parameters;

    public UnsortedFragmentUserSettingsProvider(ComponentCallbacks callbacks, yi.a_2 qualifier, Function0 parameters) {
        // Arity 0 matches Function0's no-argument invoke.
        super(0);
        this.callbacks = callbacks;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final Object invoke() {
        return fi.a_2.a(callbacks).g(Reflection.getOrCreateKotlinClass(UserSettings.class), qualifier, parameters);
    }
}
