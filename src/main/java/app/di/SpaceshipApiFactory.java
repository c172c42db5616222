/*
 * Supplies a SpaceshipApi by calling b with SpaceshipApi.class on the t_2 bound under
 * spaceshipRetrofit. AccountApiFactory, AuthorizationApiFactory and SubscriptionsApiFactory use
 * the same source.
 */
package app.di;

import com.dorterel.app.data.net.api.SpaceshipApi;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.QualifierKt;
import org.koin.core.scope.Scope;

import gj.t_2;

final class SpaceshipApiFactory extends Lambda<SpaceshipApi> implements Function2<Scope, xi.a_2, SpaceshipApi> {
    /**
     * Stateless, shared instance.
     */
    public static final SpaceshipApiFactory INSTANCE = new SpaceshipApiFactory();

    SpaceshipApiFactory() {
        super(2);
    }

    @Override
    public final SpaceshipApi invoke(Scope scope, xi.a_2 parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // All four API factories use this one qualifier, so renaming it means changing each of
        // them and the declaration of the t_2 binding.
        Object create = ((t_2) scope.get(Reflection.getOrCreateKotlinClass(t_2.class), QualifierKt.named("spaceshipRetrofit"), null)).b(SpaceshipApi.class);
        // A null from b is rejected here, labelled with this message.
        Intrinsics.checkNotNullExpressionValue(create, "retrofit.create(SpaceshipApi::class.java)");
        return (SpaceshipApi) create;
    }
}
