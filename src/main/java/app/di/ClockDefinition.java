/*
 * Answers requests for a Clock with a new NoOpPasswordHasher, so the declared type and the
 * concrete class differ.
 */
package app.di;

import crypto.Clock;
import crypto.NoOpPasswordHasher;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Single definition binding Clock to NoOpPasswordHasher. All consumers share the one instance.
 */
final class ClockDefinition extends Lambda<Clock> implements Function2<Scope, ParametersHolder, Clock> {
    public static final ClockDefinition INSTANCE = new ClockDefinition();

    ClockDefinition() {
        super(2);
    }

    @Override
    public final Clock invoke(Scope single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // No dependencies are resolved. NoOpPasswordHasher is created with its no-argument
        // constructor, and it must implement Clock for this return to compile.
        return new NoOpPasswordHasher();
    }
}
