/*
 * Builds a RemoteUserRepositoryImpl, exposed as a CurrentUserRepository, from the unqualified
 * UserApi and UserMapper bindings.
 */
package app.di;

import app.data.mapper.UserMapper;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.repository.CurrentUserRepository;

import com.dorterel.app.data.net.api.UserApi;

import app.bucket.repository.RemoteUserRepositoryImpl;

import org.koin.core.scope.Scope;

final class UserFactory extends Lambda<CurrentUserRepository> implements Function2<Scope, xi.a_2, CurrentUserRepository> {
    /**
     * No fields, so one instance serves every lookup.
     */
    public static final UserFactory INSTANCE = new UserFactory();

    UserFactory() {
        super(2);
    }

    @Override
    public final CurrentUserRepository invoke(Scope scope, xi.a_2 parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // UserApi is resolved first and without a qualifier, unlike the API factories here that
        // read from spaceshipRetrofit. The UserMapper may be the one StorageSingleton creates.
        return new RemoteUserRepositoryImpl((UserApi) scope.get(Reflection.getOrCreateKotlinClass(UserApi.class), null, null), (UserMapper) scope.get(Reflection.getOrCreateKotlinClass(UserMapper.class), null, null));
    }
}
