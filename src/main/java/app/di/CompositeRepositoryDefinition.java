/*
 * Builds a ContentItemMapper for the Koin container from a FileContentDataMapper and a
 * WebContentDataMapper, both resolved by type from the calling scope.
 */
package app.di;

import app.data.mapper.ContentItemMapper;
import app.data.mapper.FileContentDataMapper;
import app.data.mapper.WebContentDataMapper;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class CompositeRepositoryDefinition extends Lambda<ContentItemMapper> implements Function2<Scope, ParametersHolder, ContentItemMapper> {
    public static final CompositeRepositoryDefinition INSTANCE = new CompositeRepositoryDefinition();

    CompositeRepositoryDefinition() {
        super(2);
    }

    @Override
    public final ContentItemMapper invoke(Scope factory, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // In this package, SyncServiceDefinition builds a FileContentDataMapper and
        // SettingsServiceDefinition builds a WebContentDataMapper. If those are the registered
        // bindings, they are what these two lookups return.
        return new ContentItemMapper((FileContentDataMapper) factory.get(Reflection.getOrCreateKotlinClass(FileContentDataMapper.class), null, null), (WebContentDataMapper) factory.get(Reflection.getOrCreateKotlinClass(WebContentDataMapper.class), null, null));
    }
}
