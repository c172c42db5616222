/*
 * Returns the BucketUserDao that the unqualified MainDatabase yields from getContentDao.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import com.dorterel.app.data.storage.database.MainDatabase;

import app.bucket.dao.BucketUserDao;

import org.koin.core.scope.Scope;

final class SecondaryDaoFactory extends Lambda<BucketUserDao> implements Function2<Scope, xi.a_2, BucketUserDao> {
    /**
     * The lambda holds nothing, so one instance is reused.
     */
    public static final SecondaryDaoFactory INSTANCE = new SecondaryDaoFactory();

    SecondaryDaoFactory() {
        super(2);
    }

    @Override
    public final BucketUserDao invoke(Scope scope, xi.a_2 parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // ItemRepositoryFactory passes this DAO as its third argument. When both definitions are
        // registered, a failure here also blocks UserRepository creation.
        return ((MainDatabase) scope.get(Reflection.getOrCreateKotlinClass(MainDatabase.class), null, null)).getContentDao();
    }
}
