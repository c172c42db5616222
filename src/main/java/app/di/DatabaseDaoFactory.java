package app.di;

import app.bucket.dao.WebContentUserDao;
import com.dorterel.app.data.storage.database.MainDatabase;

import kotlin.jvm.functions.Function2;
import ah.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ah.Reflection;

import scopes.Scope;

/**
 * Hands out the WebContentUserDao of the scope's MainDatabase rather than a new object.
 */
final class DatabaseDaoFactory extends Lambda<WebContentUserDao> implements Function2<Scope, xi.a_2, WebContentUserDao> {
   public static final DatabaseDaoFactory INSTANCE = new DatabaseDaoFactory();

   DatabaseDaoFactory() {
      super(2);
   }

   @Override
   public final WebContentUserDao invoke(Scope $this$single, xi.a_2 it) {
      Intrinsics.f($this$single, "$this$single");
      Intrinsics.f(it, "it");
      // In MainDatabase the WebContentUserDao is the one returned by getBucketContentSyncedInfoDao.
      return ((MainDatabase)$this$single.g(Reflection.b(MainDatabase.class), null, null)).getBucketContentSyncedInfoDao();
   }
}
