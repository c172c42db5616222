/*
 * Hands out the DAO that MainDatabase's getBucketSyncedInfoDao returns, typed as
 * WebContentSyncedInfoDao, after getting the MainDatabase through the scope's g call.
 */
package app.di;

import app.bucket.dao.WebContentSyncedInfoDao;

import com.dorterel.app.data.storage.database.MainDatabase;

import kotlin.jvm.functions.Function2;
import ah.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ah.Reflection;

import scopes.Scope;

final class DatabaseDaoProvider extends Lambda<WebContentSyncedInfoDao> implements Function2<Scope, xi.a_2, WebContentSyncedInfoDao> {
   public static final DatabaseDaoProvider INSTANCE = new DatabaseDaoProvider();

   DatabaseDaoProvider() {
      super(2);
   }

   @Override
   public final WebContentSyncedInfoDao invoke(Scope $this$single, xi.a_2 it) {
      Intrinsics.f($this$single, "$this$single");
      Intrinsics.f(it, "it");
      // Nothing is built here; the provider returns whatever object the database method gives
      // back.
      return ((MainDatabase)$this$single.g(Reflection.b(MainDatabase.class), null, null)).getBucketSyncedInfoDao();
   }
}
