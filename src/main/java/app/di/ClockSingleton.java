/*
 * Creates an AudioPreviewWriter with its no-argument constructor and reads nothing from the scope.
 */
package app.di;

import app.content.AudioPreviewWriter;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.scope.Scope;

final class ClockSingleton extends Lambda<AudioPreviewWriter> implements Function2<Scope, xi.a_2, AudioPreviewWriter> {
    /**
     * The lambda holds no state, so one instance is shared.
     */
    public static final ClockSingleton INSTANCE = new ClockSingleton();

    ClockSingleton() {
        super(2);
    }

    @Override
    public final AudioPreviewWriter invoke(Scope scope, xi.a_2 parametersHolder) {
        // The scope and the parameters are only null-checked; neither is used afterwards.
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        return new AudioPreviewWriter();
    }
}
