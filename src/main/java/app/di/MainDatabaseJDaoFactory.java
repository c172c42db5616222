/*
 * Provides the BucketDao by asking the unqualified MainDatabase for getBucketContentDao.
 * ItemRepositoryFactory in this package takes a BucketDao as its first constructor argument.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import com.dorterel.app.data.storage.database.MainDatabase;

import app.bucket.dao.BucketDao;

import org.koin.core.scope.Scope;

final class MainDatabaseJDaoFactory extends Lambda<BucketDao> implements Function2<Scope, xi.a_2, BucketDao> {
    public static final MainDatabaseJDaoFactory INSTANCE = new MainDatabaseJDaoFactory();

    MainDatabaseJDaoFactory() {
        super(2);
    }

    @Override
    public final BucketDao invoke(Scope scope, xi.a_2 parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // MainDatabase is resolved on each invocation, so a missing database binding fails every
        // BucketDao request.
        return ((MainDatabase) scope.get(Reflection.getOrCreateKotlinClass(MainDatabase.class), null, null)).getBucketContentDao();
    }
}
