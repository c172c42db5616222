package app.di;

import app.cache.MemoryCache;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Single definition: one MemoryCache per container, so cached entries are shared by all consumers.
 */
final class CacheDefinition extends Lambda<MemoryCache> implements Function2<Scope, ParametersHolder, MemoryCache> {
    public static final CacheDefinition INSTANCE = new CacheDefinition();

    CacheDefinition() {
        super(2);
    }

    @Override
    public final MemoryCache invoke(Scope single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // No dependencies. The parameters holder is checked but unused.
        return new MemoryCache();
    }
}
