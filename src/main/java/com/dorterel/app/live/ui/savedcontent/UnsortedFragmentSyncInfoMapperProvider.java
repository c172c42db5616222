package com.dorterel.app.live.ui.savedcontent;

import android.content.ComponentCallbacks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import syncinfo.SyncInfoConfigurationMapper;

/**
 * Deferred lookup of SyncInfoConfigurationMapper. The captured callbacks, qualifier and parameters are only used when
 * invoke runs.
 */
public final class UnsortedFragmentSyncInfoMapperProvider extends Lambda implements Function0 {
    final ComponentCallbacks callbacks;
    final yi.a_2 qualifier;
    final Function0 parameters;

    public UnsortedFragmentSyncInfoMapperProvider(ComponentCallbacks callbacks, yi.a_2 qualifier, Function0 parameters) {
        super(0);
        this.callbacks = callbacks;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final Object invoke() {
        return fi.a_2.a(callbacks).g(Reflection.getOrCreateKotlinClass(SyncInfoConfigurationMapper.class), qualifier, parameters);
    }
}
