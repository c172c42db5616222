/*
 * Returns the DAO from MainDatabase's getWebContentSyncedInfoDao, typed as UserDao, with the
 * database itself obtained through the scope's g call.
 */
package app.di;

import app.bucket.dao.UserDao;

import com.dorterel.app.data.storage.database.MainDatabase;

import kotlin.jvm.functions.Function2;
import ah.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ah.Reflection;

import scopes.Scope;

final class MainDatabaseDaoProvider extends Lambda<UserDao> implements Function2<Scope, xi.a_2, UserDao> {
   public static final MainDatabaseDaoProvider INSTANCE = new MainDatabaseDaoProvider();

   MainDatabaseDaoProvider() {
      super(2);
   }

   @Override
   public final UserDao invoke(Scope $this$single, xi.a_2 it) {
      Intrinsics.f($this$single, "$this$single");
      Intrinsics.f(it, "it");
      // No new object is made here; each invoke returns whatever that database getter yields.
      return ((MainDatabase)$this$single.g(Reflection.b(MainDatabase.class), null, null)).getWebContentSyncedInfoDao();
   }
}
