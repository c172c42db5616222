/*
 * Deferred fetch of FeatureFlags. Construction only captures the component callbacks, qualifier
 * and parameters function. invoke calls fi.a_2.a with the callbacks, then g with the FeatureFlags
 * Kotlin class, the qualifier and the parameters.
 */
package com.dorterel.app.live.ui.savedcontent;

import android.content.ComponentCallbacks;

import broadcast.FeatureFlags;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class UnsortedFragmentFeatureFlagsProvider extends Lambda implements Function0 {
    final ComponentCallbacks callbacks;
    final yi.a_2 qualifier;
    final Function0 parameters;

    public UnsortedFragmentFeatureFlagsProvider(ComponentCallbacks callbacks, yi.a_2 qualifier, Function0 parameters) {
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
        // Runs on every invoke with no stored result, so each call repeats the lookup.
        return fi.a_2.a(callbacks).g(Reflection.getOrCreateKotlinClass(FeatureFlags.class), qualifier, parameters);
    }
}
