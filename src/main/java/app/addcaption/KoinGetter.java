/*
 * Supplies an AppPreferences instance on demand, as a zero-argument function. The component
 * callbacks, qualifier and parameters are captured at construction and only used when invoke runs.
 * SurveyDialogFragment passes one to a synchronized lazy, so the lookup happens at most once, on
 * first access.
 */
package app.addcaption;

import android.content.ComponentCallbacks;

import app.auth2.AppPreferences;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class KoinGetter extends Lambda implements Function0 {
    final ComponentCallbacks callbacks;
    final yi.a_2 qualifier;
    final Function0 parameters;

    public KoinGetter(ComponentCallbacks callbacks, yi.a_2 qualifier, Function0 parameters) {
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
        // The lookup is keyed by the AppPreferences Kotlin class, with the stored qualifier and
        // parameters passed through unchanged. The result is returned uncast.
        return fi.a_2.a(callbacks).g(Reflection.getOrCreateKotlinClass(AppPreferences.class), qualifier, parameters);
    }
}
