/*
 * Provides BucketDataMapper instances for the dependency scope. Each invoke builds a new
 * BucketDataMapperImpl2 around the scope's UserMapper. The second argument is only handed to
 * Intrinsics.f.
 */
package app.di;

import app.data.mapper.BucketDataMapper;
import app.data.mapper.BucketDataMapperImpl2;
import app.data.mapper.UserMapper;

import kotlin.jvm.functions.Function2;
import ah.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ah.Reflection;

import scopes.Scope;

/**
 * Binds BucketDataMapperImpl2 to BucketDataMapper over the UserMapper found in the scope.
 */
final class BucketDataMapperFactory extends Lambda<BucketDataMapper> implements Function2<Scope, xi.a_2, BucketDataMapper> {
   public static final BucketDataMapperFactory INSTANCE = new BucketDataMapperFactory();

   /**
    * 2 is the Lambda arity, matching the two parameters of Function2.invoke.
    */
   BucketDataMapperFactory() {
      super(2);
   }

   @Override
   public final BucketDataMapper invoke(Scope $this$factory, xi.a_2 it) {
      Intrinsics.f($this$factory, "$this$factory");
      Intrinsics.f(it, "it");
      return new BucketDataMapperImpl2((UserMapper)$this$factory.g(Reflection.b(UserMapper.class), null, null));
   }
}
