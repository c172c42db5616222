/*
 * Hands the Koin container a new, empty BucketHolder from its no-argument constructor, without
 * looking anything up in the scope.
 */
package app.di;

import bucket.BucketHolder;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Single definition: one BucketHolder per container, so cached entries are shared by all consumers.
 */
final class CacheDefinition extends Lambda<BucketHolder> implements Function2<Scope, ParametersHolder, BucketHolder> {
    public static final CacheDefinition INSTANCE = new CacheDefinition();

    CacheDefinition() {
        super(2);
    }

    @Override
    public final BucketHolder invoke(Scope single, ParametersHolder it) {
        // The scope and parameters are only null-checked here; nothing is resolved from them.
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new BucketHolder();
    }
}
