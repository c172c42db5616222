/*
 * Returns a fresh SubscriptionErrorMapper on each invoke; unlike most providers here it takes no
 * dependencies, so neither argument is used beyond the two Intrinsics.f calls.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import ah.Intrinsics;
import kotlin.jvm.internal.Lambda;

import mapper.SubscriptionErrorMapper;

import org.koin.core.scope.Scope;

final class DefaultSettingsFactory extends Lambda<SubscriptionErrorMapper> implements Function2<Scope, xi.a_2, SubscriptionErrorMapper> {
   public static final DefaultSettingsFactory INSTANCE = new DefaultSettingsFactory();

   DefaultSettingsFactory() {
      // Arity 2, matching the two Function2 parameters.
      super(2);
   }

   @Override
   public final SubscriptionErrorMapper invoke(Scope $this$factory, xi.a_2 it) {
      Intrinsics.f($this$factory, "$this$factory");
      Intrinsics.f(it, "it");
      return new SubscriptionErrorMapper();
   }
}
