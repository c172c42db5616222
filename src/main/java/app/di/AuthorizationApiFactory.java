/*
 * Supplies a SpaceshipAuthorizationApi to Koin from the t_2 bound under the qualifier
 * spaceshipRetrofit. The lookup is the same one the other API factories in this package use, with
 * only the interface class changed.
 */
package app.di;

import com.dorterel.app.data.net.api.SpaceshipAuthorizationApi;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.QualifierKt;
import org.koin.core.scope.Scope;

import gj.t_2;

final class AuthorizationApiFactory extends Lambda<SpaceshipAuthorizationApi> implements Function2<Scope, xi.a_2, SpaceshipAuthorizationApi> {
    public static final AuthorizationApiFactory INSTANCE = new AuthorizationApiFactory();

    AuthorizationApiFactory() {
        // Arity 2 matches the Function2 contract: the Koin scope and the parameter holder.
        super(2);
    }

    @Override
    public final SpaceshipAuthorizationApi invoke(Scope scope, xi.a_2 parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // The qualifier text must match the name given when the t_2 binding was declared, or
        // resolution fails here.
        Object create = ((t_2) scope.get(Reflection.getOrCreateKotlinClass(t_2.class), QualifierKt.named("spaceshipRetrofit"), null)).b(SpaceshipAuthorizationApi.class);
        // The message string only labels the exception raised when b returns null.
        Intrinsics.checkNotNullExpressionValue(create, "retrofit.create(Spaceshi\u2026orizationApi::class.java)");
        return (SpaceshipAuthorizationApi) create;
    }
}
