/*
 * A two-argument function object shared through INSTANCE. Each invoke takes a Scope and an xi.a_2
 * and returns a new LocalBucketRepositoryImpl typed as BucketLocalStore. Every one of the five
 * constructor arguments comes from the scope's g, called with that dependency's class, and is cast
 * to the parameter type.
 */
package app.di;

import app.bucket.dao.BucketDao;
import app.bucket.repository.LocalBucketRepositoryImpl;
import app.collection.sync.BucketSearch;
import app.content.StringSource;
import app.content.TimeSource;
import app.data.mapper.BucketDataMapper;
import app.repository.BucketLocalStore;

import kotlin.jvm.functions.Function2;
import ah.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ah.Reflection;

import scopes.Scope;

/**
 * Binds LocalBucketRepositoryImpl to BucketLocalStore. It reads and writes the local database
 * only.
 */
final class AccountRepositoryFactory extends Lambda<BucketLocalStore> implements Function2<Scope, xi.a_2, BucketLocalStore> {
   public static final AccountRepositoryFactory INSTANCE = new AccountRepositoryFactory();

   AccountRepositoryFactory() {
      // Passes arity 2 to Kotlin's Lambda base, matching the two parameters of Function2.invoke.
      super(2);
   }

   @Override
   public final BucketLocalStore invoke(Scope $this$factory, xi.a_2 it) {
      // Both parameters go through Intrinsics.f with their names before any use. Beyond that
      // check, the second parameter is never read.
      Intrinsics.f($this$factory, "$this$factory");
      Intrinsics.f(it, "it");
      // Constructor order is BucketDao, BucketDataMapper, TimeSource, StringSource, then
      // BucketSearch.
      return new LocalBucketRepositoryImpl((BucketDao)$this$factory.g(Reflection.b(BucketDao.class), null, null), (BucketDataMapper)$this$factory.g(Reflection.b(BucketDataMapper.class), null, null), (TimeSource)$this$factory.g(Reflection.b(TimeSource.class), null, null), (StringSource)$this$factory.g(Reflection.b(StringSource.class), null, null), (BucketSearch)$this$factory.g(Reflection.b(BucketSearch.class), null, null));
   }
}
