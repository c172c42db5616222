package app.di;

import app.usecase.PreferencesProvider;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Factory, not single: each lookup gets its own PreferencesProvider, so nothing held in an
 * instance is shared.
 */
final class PreferencesDefinition extends Lambda<PreferencesProvider> implements Function2<Scope, ParametersHolder, PreferencesProvider> {
    public static final PreferencesDefinition INSTANCE = new PreferencesDefinition();

    PreferencesDefinition() {
        super(2);
    }

    @Override
    public final PreferencesProvider invoke(Scope factory, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // No dependencies. The parameters holder is unused.
        return new PreferencesProvider();
    }
}
