package app.di;

import app.util.SessionStore;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Single definition: the container keeps one SessionStore, so every consumer shares its state.
 */
final class SessionStoreDefinition extends Lambda<SessionStore> implements Function2<Scope, ParametersHolder, SessionStore> {
    public static final SessionStoreDefinition INSTANCE = new SessionStoreDefinition();

    SessionStoreDefinition() {
        super(2);
    }

    @Override
    public final SessionStore invoke(Scope single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // No dependencies. The parameters holder is checked but otherwise unused.
        return new SessionStore();
    }
}
