/*
 * Assembles an AuthTokenInterceptor for the Koin container. It resolves six dependencies from the
 * calling scope by type (auth store, app preferences, token store, Android Context, Logger2 and
 * feature flags) and passes them to the constructor in that order.
 */
package app.di;

import yc.Logger2;

import app.auth.http.AuthTokenInterceptor;

import app.auth2.AppPreferences;
import app.auth2.AuthTokenStore;

import broadcast.FeatureFlags;

import app.repository.AuthStore;

import android.content.Context;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class AuthTokenInterceptorDefinition extends Lambda<AuthTokenInterceptor> implements Function2<Scope, ParametersHolder, AuthTokenInterceptor> {
    /**
     * This is a stateless shared instance, and the Lambda arity of 2 matches the two arguments of
     * invoke.
     */
    public static final AuthTokenInterceptorDefinition INSTANCE = new AuthTokenInterceptorDefinition();

    AuthTokenInterceptorDefinition() {
        super(2);
    }

    @Override
    public final AuthTokenInterceptor invoke(Scope factory, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // The lookups run left to right. The first type without an unqualified binding stops
        // construction with an exception, and the later types are never resolved.
        return new AuthTokenInterceptor((AuthStore) factory.get(Reflection.getOrCreateKotlinClass(AuthStore.class), null, null), (AppPreferences) factory.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null), (AuthTokenStore) factory.get(Reflection.getOrCreateKotlinClass(AuthTokenStore.class), null, null), (Context) factory.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (Logger2) factory.get(Reflection.getOrCreateKotlinClass(Logger2.class), null, null), (FeatureFlags) factory.get(Reflection.getOrCreateKotlinClass(FeatureFlags.class), null, null));
    }
}
