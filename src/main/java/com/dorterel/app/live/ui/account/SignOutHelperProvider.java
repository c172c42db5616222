/*
 * Lazy initializer that fetches the sign-out helper from the Koin container reached through the
 * stored ComponentCallbacks, with the stored qualifier and parameters. AccountFragment passes
 * itself and nulls; finishSignOut is the helper's only user, logging out with the host activity.
 */
package com.dorterel.app.live.ui.account;

import android.content.ComponentCallbacks;

import app.auth.Auth0Authenticator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.qualifier.Qualifier;

public final class SignOutHelperProvider extends Lambda implements Function0 {
    final ComponentCallbacks $this_inject;
    final Qualifier $qualifier;
    final Function0 $parameters;

    public SignOutHelperProvider(ComponentCallbacks componentCallbacks, Qualifier qualifier, Function0 function0) {
        super(0);
        this.$this_inject = componentCallbacks;
        this.$qualifier = qualifier;
        this.$parameters = function0;
    }

    @Override
    public final Object invoke() {
        return ComponentCallbackExtKt.getKoin(this.$this_inject).get(Reflection.getOrCreateKotlinClass(Auth0Authenticator.class), this.$qualifier, this.$parameters);
    }
}
