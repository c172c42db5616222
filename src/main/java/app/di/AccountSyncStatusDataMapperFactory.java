/*
 * A shared two-argument function object. After Intrinsics.f runs on both parameters, neither is
 * used again.
 */
package app.di;

import app.data.mapper.AccountSyncStatusDataMapper;

import kotlin.jvm.functions.Function2;
import ah.Intrinsics;
import kotlin.jvm.internal.Lambda;

import scopes.Scope;

/**
 * Builds an AccountSyncStatusDataMapper. It has no dependencies, so nothing is read from the
 * scope.
 */
final class AccountSyncStatusDataMapperFactory extends Lambda<AccountSyncStatusDataMapper> implements Function2<Scope, xi.a_2, AccountSyncStatusDataMapper> {
   public static final AccountSyncStatusDataMapperFactory INSTANCE = new AccountSyncStatusDataMapperFactory();

   AccountSyncStatusDataMapperFactory() {
      super(2);
   }

   @Override
   public final AccountSyncStatusDataMapper invoke(Scope $this$factory, xi.a_2 it) {
      Intrinsics.f($this$factory, "$this$factory");
      Intrinsics.f(it, "it");
      // Returns a new mapper on every call, so no instance is shared through this factory.
      return new AccountSyncStatusDataMapper();
   }
}
