/*
 * Produces a CaptionsApi by taking the t_2 registered under "spaceshipRetrofit" from the calling
 * scope and passing the CaptionsApi class to its b method.
 */
package app.di;

import com.dorterel.app.data.net.api.CaptionsApi;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.QualifierKt;
import org.koin.core.scope.Scope;

import gj.t_2;

final class CaptionsApiDefinition extends Lambda<CaptionsApi> implements Function2<Scope, ParametersHolder, CaptionsApi> {
    public static final CaptionsApiDefinition INSTANCE = new CaptionsApiDefinition();

    CaptionsApiDefinition() {
        super(2);
    }

    @Override
    public final CaptionsApi invoke(Scope factory, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // The named qualifier must match the registration exactly. A t_2 bound without that name,
        // or under another name, is not found here.
        Object create = ((t_2) factory.get(Reflection.getOrCreateKotlinClass(t_2.class), QualifierKt.named("spaceshipRetrofit"), null)).b(CaptionsApi.class);
        // A null result from b fails at this check. A result of another type fails at the
        // CaptionsApi cast on the next line.
        Intrinsics.checkNotNullExpressionValue(create, "retrofit.create(CaptionsApi::class.java)");
        return (CaptionsApi) create;
    }
}
