/*
 * Builds the StorageInfoFetcher as a DefaultRemoteStorageInfoRepository from the UserApi and the
 * StorageInfoMapper that scope.g returns, in that order. NoArgServiceDefinition is the definition
 * here that creates a StorageInfoMapper, and it does so with a no-argument constructor and no
 * scope lookups.
 */
package app.di;

import ah.l_2;
import ah.m_2;
import ah.s_2;

import app.bucket.repository.DefaultRemoteStorageInfoRepository;
import app.data.mapper.StorageInfoMapper;
import app.repository.StorageInfoFetcher;

import com.dorterel.app.data.net.api.UserApi;

import zg.p_2;

final class UserRepositoryDefinition extends m_2<StorageInfoFetcher> implements p_2<aj.a_2, xi.a_2, StorageInfoFetcher> {
    public static final UserRepositoryDefinition INSTANCE = new UserRepositoryDefinition();

    UserRepositoryDefinition() {
        super(2);
    }

    @Override
    public final StorageInfoFetcher invoke(aj.a_2 scope, xi.a_2 parameters) {
        l_2.f(scope, "$this$factory");
        l_2.f(parameters, "it");
        return new DefaultRemoteStorageInfoRepository((UserApi) scope.g(s_2.b(UserApi.class), null, null), (StorageInfoMapper) scope.g(s_2.b(StorageInfoMapper.class), null, null));
    }
}
