/*
 * Returns the FileContentDao that MainDatabase's getFileContentDao gives, fetching the
 * MainDatabase through the scope's g call first.
 */
package app.di;

import app.bucket.dao.FileContentDao;

import com.dorterel.app.data.storage.database.MainDatabase;

import kotlin.jvm.functions.Function2;
import ah.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ah.Reflection;

import scopes.Scope;

final class TransferDaoProvider extends Lambda<FileContentDao> implements Function2<Scope, xi.a_2, FileContentDao> {
   public static final TransferDaoProvider INSTANCE = new TransferDaoProvider();

   TransferDaoProvider() {
      super(2);
   }

   @Override
   public final FileContentDao invoke(Scope $this$single, xi.a_2 it) {
      Intrinsics.f($this$single, "$this$single");
      Intrinsics.f(it, "it");
      // The database lookup runs on each invoke; nothing is cached in this class, which has no
      // fields.
      return ((MainDatabase)$this$single.g(Reflection.b(MainDatabase.class), null, null)).getFileContentDao();
   }
}
