/*
 * Builds a LocalUserRepositoryImpl, exposed as a UserRepository, from three DAOs and a UserMapper.
 * In this package, MainDatabaseJDaoFactory and SecondaryDaoFactory take BucketDao and
 * BucketUserDao from MainDatabase, and StorageSingleton creates a UserMapper.
 */
package app.di;

import app.data.mapper.UserMapper;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.repository.UserRepository;

import app.bucket.repository.LocalUserRepositoryImpl;

import app.bucket.dao.BucketDao;
import app.bucket.dao.BucketUserDao;
import app.bucket.dao.UserDao;

import org.koin.core.scope.Scope;

final class ItemRepositoryFactory extends Lambda<UserRepository> implements Function2<Scope, xi.a_2, UserRepository> {
    /**
     * Stateless lambda, so one shared instance is enough.
     */
    public static final ItemRepositoryFactory INSTANCE = new ItemRepositoryFactory();

    ItemRepositoryFactory() {
        super(2);
    }

    @Override
    public final UserRepository invoke(Scope scope, xi.a_2 parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Arguments are fetched in the order BucketDao, UserDao, BucketUserDao, UserMapper. A
        // missing binding for any of them makes Koin throw and no repository is returned.
        return new LocalUserRepositoryImpl((BucketDao) scope.get(Reflection.getOrCreateKotlinClass(BucketDao.class), null, null), (UserDao) scope.get(Reflection.getOrCreateKotlinClass(UserDao.class), null, null), (BucketUserDao) scope.get(Reflection.getOrCreateKotlinClass(BucketUserDao.class), null, null), (UserMapper) scope.get(Reflection.getOrCreateKotlinClass(UserMapper.class), null, null));
    }
}
