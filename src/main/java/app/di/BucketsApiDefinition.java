/*
 * Produces a BucketsApi. It fetches the t_2 bound under the name "spaceshipRetrofit" and calls
 * that object's b method with the BucketsApi class.
 */
package app.di;

import com.dorterel.app.data.net.api.BucketsApi;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.QualifierKt;
import org.koin.core.scope.Scope;

import gj.t_2;

final class BucketsApiDefinition extends Lambda<BucketsApi> implements Function2<Scope, ParametersHolder, BucketsApi> {
    public static final BucketsApiDefinition INSTANCE = new BucketsApiDefinition();

    BucketsApiDefinition() {
        super(2);
    }

    @Override
    public final BucketsApi invoke(Scope factory, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Only a t_2 registered with this exact qualifier matches. An unqualified t_2 binding is
        // not used here.
        Object create = ((t_2) factory.get(Reflection.getOrCreateKotlinClass(t_2.class), QualifierKt.named("spaceshipRetrofit"), null)).b(BucketsApi.class);
        // If b returns null, this line throws with the quoted text as its message. If the object
        // is not a BucketsApi, the cast below throws.
        Intrinsics.checkNotNullExpressionValue(create, "retrofit.create(BucketsApi::class.java)");
        return (BucketsApi) create;
    }
}
