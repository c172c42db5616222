/*
 * Creates a UserMapper with its no-argument constructor; several factories in this package request
 * a UserMapper.
 */
package app.di;

import app.data.mapper.UserMapper;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.scope.Scope;

final class StorageSingleton extends Lambda<UserMapper> implements Function2<Scope, xi.a_2, UserMapper> {
    /**
     * No state, so one instance is shared.
     */
    public static final StorageSingleton INSTANCE = new StorageSingleton();

    StorageSingleton() {
        super(2);
    }

    @Override
    public final UserMapper invoke(Scope scope, xi.a_2 parametersHolder) {
        // The parameters are only checked for null and are otherwise unused.
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        return new UserMapper();
    }
}
