package app.di;

import app.bucket.dao.BucketDao;
import com.dorterel.app.data.storage.database.MainDatabase;

import kotlin.jvm.functions.Function2;
import ah.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ah.Reflection;

import scopes.Scope;

/**
 * Hands out the BucketDao of the scope's MainDatabase rather than a new object.
 */
final class BucketDaoFactory extends Lambda<BucketDao> implements Function2<Scope, xi.a_2, BucketDao> {
   public static final BucketDaoFactory INSTANCE = new BucketDaoFactory();

   BucketDaoFactory() {
      super(2);
   }

   @Override
   public final BucketDao invoke(Scope $this$single, xi.a_2 it) {
      Intrinsics.f($this$single, "$this$single");
      Intrinsics.f(it, "it");
      // In MainDatabase the BucketDao is the one returned by getBucketContentDao.
      return ((MainDatabase)$this$single.g(Reflection.b(MainDatabase.class), null, null)).getBucketContentDao();
   }
}
