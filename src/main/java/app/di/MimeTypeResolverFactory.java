/*
 * Supplies a MimeTypeResolver through its no-argument constructor. The scope and the second
 * argument are only handed to Intrinsics.f and are never read for dependencies, so this binding
 * needs no other entry to exist.
 */
package app.di;

import app.collection.sync.MimeTypeResolver;

import kotlin.jvm.functions.Function2;
import ah.Intrinsics;
import kotlin.jvm.internal.Lambda;

import scopes.Scope;

/**
 * Builds the app.collection.sync MimeTypeResolver, not the app.content one. It has no
 * dependencies.
 */
final class MimeTypeResolverFactory extends Lambda<MimeTypeResolver> implements Function2<Scope, xi.a_2, MimeTypeResolver> {
   public static final MimeTypeResolverFactory INSTANCE = new MimeTypeResolverFactory();

   MimeTypeResolverFactory() {
      super(2);
   }

   @Override
   public final MimeTypeResolver invoke(Scope $this$single, xi.a_2 it) {
      Intrinsics.f($this$single, "$this$single");
      Intrinsics.f(it, "it");
      // No instance is cached inside this class.
      return new MimeTypeResolver();
   }
}
