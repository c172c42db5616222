/*
 * Creates a TimeSource with its no-argument constructor; nothing is taken from the scope.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.content.TimeSource;

import org.koin.core.scope.Scope;

final class LocalSettingsFactory extends Lambda<TimeSource> implements Function2<Scope, xi.a_2, TimeSource> {
    /**
     * The lambda keeps no fields, so one instance serves every call.
     */
    public static final LocalSettingsFactory INSTANCE = new LocalSettingsFactory();

    LocalSettingsFactory() {
        super(2);
    }

    @Override
    public final TimeSource invoke(Scope scope, xi.a_2 parametersHolder) {
        // Both parameters are still null-checked even though neither is used.
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        return new TimeSource();
    }
}
