/*
 * Supplies an AccountApi to Koin by looking up the t_2 bound under the qualifier spaceshipRetrofit
 * and passing AccountApi.class to its b method.
 */
package app.di;

import com.dorterel.app.data.net.api.AccountApi;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.QualifierKt;
import org.koin.core.scope.Scope;

import gj.t_2;

final class AccountApiFactory extends Lambda<AccountApi> implements Function2<Scope, xi.a_2, AccountApi> {
    /**
     * The lambda keeps no fields, so one shared instance serves every lookup.
     */
    public static final AccountApiFactory INSTANCE = new AccountApiFactory();

    AccountApiFactory() {
        super(2);
    }

    @Override
    public final AccountApi invoke(Scope scope, xi.a_2 parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Lookup is by type and qualifier together, so an unqualified t_2 binding does not satisfy
        // it and Koin throws.
        Object create = ((t_2) scope.get(Reflection.getOrCreateKotlinClass(t_2.class), QualifierKt.named("spaceshipRetrofit"), null)).b(AccountApi.class);
        // A null from b stops here with an exception and never reaches the caller as a null
        // AccountApi.
        Intrinsics.checkNotNullExpressionValue(create, "retrofit.create(AccountApi::class.java)");
        return (AccountApi) create;
    }
}
