/*
 * Produces a SubscriptionsApi through b on the t_2 bound to the spaceshipRetrofit qualifier. It
 * mirrors the other API factories apart from the interface class.
 */
package app.di;

import com.dorterel.app.data.net.api.SubscriptionsApi;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.QualifierKt;
import org.koin.core.scope.Scope;

import gj.t_2;

final class SubscriptionsApiFactory extends Lambda<SubscriptionsApi> implements Function2<Scope, xi.a_2, SubscriptionsApi> {
    /**
     * The lambda keeps no fields, so this instance is reused.
     */
    public static final SubscriptionsApiFactory INSTANCE = new SubscriptionsApiFactory();

    SubscriptionsApiFactory() {
        super(2);
    }

    @Override
    public final SubscriptionsApi invoke(Scope scope, xi.a_2 parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Lookup is by type and qualifier together; an unqualified t_2 binding would not satisfy
        // it.
        Object create = ((t_2) scope.get(Reflection.getOrCreateKotlinClass(t_2.class), QualifierKt.named("spaceshipRetrofit"), null)).b(SubscriptionsApi.class);
        // A null result from b throws here instead of being cast.
        Intrinsics.checkNotNullExpressionValue(create, "retrofit.create(SubscriptionsApi::class.java)");
        return (SubscriptionsApi) create;
    }
}
