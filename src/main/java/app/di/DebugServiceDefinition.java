/*
 * Wraps a DebugApi, resolved by type from the calling scope, in a new DebugRepository for the Koin
 * container.
 */
package app.di;

import app.bucket.repository.DebugRepository;

import com.dorterel.app.data.net.api.DebugApi;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class DebugServiceDefinition extends Lambda<DebugRepository> implements Function2<Scope, ParametersHolder, DebugRepository> {
    public static final DebugServiceDefinition INSTANCE = new DebugServiceDefinition();

    DebugServiceDefinition() {
        super(2);
    }

    @Override
    public final DebugRepository invoke(Scope factory, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // DebugApi is fetched with no qualifier, unlike the APIs in this package that come from
        // the "spaceshipRetrofit" t_2. It therefore needs its own unqualified binding.
        return new DebugRepository((DebugApi) factory.get(Reflection.getOrCreateKotlinClass(DebugApi.class), null, null));
    }
}
