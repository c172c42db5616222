/*
 * Produces an UploadApi by resolving the t_2 named "spaceshipRetrofit" from the calling scope and
 * calling its b method with the UploadApi class.
 */
package app.di;

import com.dorterel.app.data.net.api.UploadApi;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.QualifierKt;
import org.koin.core.scope.Scope;

import gj.t_2;

final class UploadApiDefinition extends Lambda<UploadApi> implements Function2<Scope, ParametersHolder, UploadApi> {
    public static final UploadApiDefinition INSTANCE = new UploadApiDefinition();

    UploadApiDefinition() {
        super(2);
    }

    @Override
    public final UploadApi invoke(Scope factory, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Resolution uses the name "spaceshipRetrofit", so a t_2 registered without it, or under
        // another name, does not satisfy this lookup.
        Object create = ((t_2) factory.get(Reflection.getOrCreateKotlinClass(t_2.class), QualifierKt.named("spaceshipRetrofit"), null)).b(UploadApi.class);
        // A null result fails this check with the quoted message. A non-UploadApi result fails the
        // cast on the next line.
        Intrinsics.checkNotNullExpressionValue(create, "retrofit.create(UploadApi::class.java)");
        return (UploadApi) create;
    }
}
