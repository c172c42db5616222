/*
 * Exposes a FileContentUserDao by taking it from the MainDatabase bound in the scope, through
 * getWebContentDao.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import com.dorterel.app.data.storage.database.MainDatabase;

import app.bucket.dao.FileContentUserDao;

import org.koin.core.scope.Scope;

final class MainDatabaseDaoFactory extends Lambda<FileContentUserDao> implements Function2<Scope, xi.a_2, FileContentUserDao> {
    /**
     * Stateless, so one shared instance is reused.
     */
    public static final MainDatabaseDaoFactory INSTANCE = new MainDatabaseDaoFactory();

    MainDatabaseDaoFactory() {
        super(2);
    }

    @Override
    public final FileContentUserDao invoke(Scope scope, xi.a_2 parametersHolder) {
        // The parameter holder is checked but otherwise ignored.
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // MainDatabase is looked up with no qualifier. Without that binding Koin throws before any
        // DAO getter runs.
        return ((MainDatabase) scope.get(Reflection.getOrCreateKotlinClass(MainDatabase.class), null, null)).getWebContentDao();
    }
}
