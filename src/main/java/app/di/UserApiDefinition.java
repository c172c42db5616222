/*
 * Produces a UserApi from the t_2 registered as "spaceshipRetrofit", by passing the UserApi class
 * to that object's b method.
 */
package app.di;

import com.dorterel.app.data.net.api.UserApi;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.QualifierKt;
import org.koin.core.scope.Scope;

import gj.t_2;

final class UserApiDefinition extends Lambda<UserApi> implements Function2<Scope, ParametersHolder, UserApi> {
    public static final UserApiDefinition INSTANCE = new UserApiDefinition();

    UserApiDefinition() {
        super(2);
    }

    @Override
    public final UserApi invoke(Scope factory, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Only the named binding is consulted, so a t_2 registered without "spaceshipRetrofit" is
        // not found here.
        Object create = ((t_2) factory.get(Reflection.getOrCreateKotlinClass(t_2.class), QualifierKt.named("spaceshipRetrofit"), null)).b(UserApi.class);
        // A null from b throws here with the quoted message. A result that is not a UserApi throws
        // at the cast below.
        Intrinsics.checkNotNullExpressionValue(create, "retrofit.create(UserApi::class.java)");
        return (UserApi) create;
    }
}
