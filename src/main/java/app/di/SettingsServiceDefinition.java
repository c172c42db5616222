/*
 * Binds WebContentDataMapper to WebContentDataMapperImpl, built around a UserMapper that the
 * calling scope resolves by type.
 */
package app.di;

import app.data.mapper.UserMapper;
import app.data.mapper.WebContentDataMapper;
import app.data.mapper.WebContentDataMapperImpl;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * CompositeRepositoryDefinition and UploadServiceDefinition both ask the scope for this
 * WebContentDataMapper interface type.
 */
final class SettingsServiceDefinition extends Lambda<WebContentDataMapper> implements Function2<Scope, ParametersHolder, WebContentDataMapper> {
    public static final SettingsServiceDefinition INSTANCE = new SettingsServiceDefinition();

    SettingsServiceDefinition() {
        super(2);
    }

    /**
     * If UserMapper has no unqualified binding, the lookup below throws and no mapper is produced.
     */
    @Override
    public final WebContentDataMapper invoke(Scope factory, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // UserMapper is the only dependency. It is also passed to
        // FileContentDataMapperImpl.
        return new WebContentDataMapperImpl((UserMapper) factory.get(Reflection.getOrCreateKotlinClass(UserMapper.class), null, null));
    }
}
