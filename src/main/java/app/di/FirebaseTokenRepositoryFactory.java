/*
 * Supplies a ThumbnailRepository by building a FirebaseTokenRepositoryImpl from a FirebaseTokenApi
 * and a Logger2, both obtained through the scope's g call.
 */
package app.di;

import app.bucket.repository.FirebaseTokenRepositoryImpl;
import yc.Logger2;
import app.repository.ThumbnailRepository;

import com.dorterel.app.data.net.api.FirebaseTokenApi;

import kotlin.jvm.functions.Function2;
import ah.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ah.Reflection;

import scopes.Scope;

final class FirebaseTokenRepositoryFactory extends Lambda<ThumbnailRepository> implements Function2<Scope, xi.a_2, ThumbnailRepository> {
   public static final FirebaseTokenRepositoryFactory INSTANCE = new FirebaseTokenRepositoryFactory();

   FirebaseTokenRepositoryFactory() {
      super(2);
   }

   @Override
   public final ThumbnailRepository invoke(Scope $this$factory, xi.a_2 it) {
      Intrinsics.f($this$factory, "$this$factory");
      Intrinsics.f(it, "it");
      // The declared result is ThumbnailRepository, so callers reach the implementation only
      // through that type; the FirebaseTokenApi lookup runs before the Logger2 one.
      return new FirebaseTokenRepositoryImpl((FirebaseTokenApi)$this$factory.g(Reflection.b(FirebaseTokenApi.class), null, null), (Logger2)$this$factory.g(Reflection.b(Logger2.class), null, null));
   }
}
