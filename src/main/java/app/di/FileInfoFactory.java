/*
 * Produces a new PasswordLoader per invoke, giving it the SubscriptionRepository that the scope's
 * g call returns.
 */
package app.di;

import app.repository.SubscriptionRepository;

import kotlin.jvm.functions.Function2;
import ah.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ah.Reflection;

import scopes.Scope;

import usecase.PasswordLoader;

final class FileInfoFactory extends Lambda<PasswordLoader> implements Function2<Scope, xi.a_2, PasswordLoader> {
   public static final FileInfoFactory INSTANCE = new FileInfoFactory();

   FileInfoFactory() {
      super(2);
   }

   @Override
   public final PasswordLoader invoke(Scope $this$factory, xi.a_2 it) {
      Intrinsics.f($this$factory, "$this$factory");
      Intrinsics.f(it, "it");
      // Only one dependency is fetched, with null in the second and third g arguments, as in the
      // unqualified lookups elsewhere here.
      return new PasswordLoader((SubscriptionRepository)$this$factory.g(Reflection.b(SubscriptionRepository.class), null, null));
   }
}
