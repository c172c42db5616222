/*
 * Supplies MetadataRepository as a new EmbedlyRepositoryImpl on each invoke, built over the
 * scope's EmbedlyApi, the type EmbedlyApiFactory creates as a Retrofit proxy. CollectionFactory in
 * turn requests MetadataRepository for its ContentEnricherImpl.
 */
package app.di;

import app.bucket.repository.EmbedlyRepositoryImpl;
import app.repository.MetadataRepository;
import com.dorterel.app.data.net.api.EmbedlyApi;

import kotlin.jvm.functions.Function2;
import ah.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ah.Reflection;

import scopes.Scope;

/**
 * Binds EmbedlyRepositoryImpl to MetadataRepository over the EmbedlyApi found in the scope.
 */
final class EmbedlyRepositoryFactory extends Lambda<MetadataRepository> implements Function2<Scope, xi.a_2, MetadataRepository> {
   public static final EmbedlyRepositoryFactory INSTANCE = new EmbedlyRepositoryFactory();

   EmbedlyRepositoryFactory() {
      super(2);
   }

   @Override
   public final MetadataRepository invoke(Scope $this$factory, xi.a_2 it) {
      Intrinsics.f($this$factory, "$this$factory");
      Intrinsics.f(it, "it");
      // The cast to EmbedlyApi is not checked at compile time, so a wrong scope entry fails here
      // with ClassCastException.
      return new EmbedlyRepositoryImpl((EmbedlyApi)$this$factory.g(Reflection.b(EmbedlyApi.class), null, null));
   }
}
