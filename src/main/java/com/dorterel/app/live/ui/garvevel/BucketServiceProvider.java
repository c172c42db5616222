/*
 * Resolves the AppPreferences instance from the Koin container reached through the given
 * ComponentCallbacks, passing on the stored qualifier and parameter supplier as given. The
 * fragment wraps it in a synchronized Lazy, so invoke runs only on first use, and the result
 * supplies the login user's public id for the bucket adapter.
 */
package com.dorterel.app.live.ui.garvevel;

import android.content.ComponentCallbacks;

import app.auth2.AppPreferences;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.qualifier.Qualifier;

public final class BucketServiceProvider extends Lambda implements Function0 {
    final ComponentCallbacks $this_inject;
    final Qualifier $qualifier;
    final Function0 $parameters;

    public BucketServiceProvider(final ComponentCallbacks $this_inject, final Qualifier $qualifier, final Function0 $parameters) {
        super(0);
        this.$this_inject=$this_inject;
        this.$qualifier=$qualifier;
        this.$parameters=$parameters;
    }

    @Override
    public final Object invoke() {
        return ComponentCallbackExtKt.getKoin(this.$this_inject).get(Reflection.getOrCreateKotlinClass(AppPreferences.class), this.$qualifier, this.$parameters);
    }
}
