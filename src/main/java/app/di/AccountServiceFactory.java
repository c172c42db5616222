/*
 * A shared two-argument function object. Each invoke builds a new RemoteAccountRepository and
 * returns it as AccountActions, with both constructor arguments taken from the scope's g by class.
 */
package app.di;

import app.bucket.repository.RemoteAccountRepository;
import app.data.mapper.AccountSyncStatusDataMapper;
import app.repository.AccountActions;
import com.dorterel.app.data.net.api.AccountApi;

import kotlin.jvm.functions.Function2;
import ah.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ah.Reflection;

import scopes.Scope;

/**
 * Binds RemoteAccountRepository to AccountActions over the AccountApi found in the scope.
 */
final class AccountServiceFactory extends Lambda<AccountActions> implements Function2<Scope, xi.a_2, AccountActions> {
   public static final AccountServiceFactory INSTANCE = new AccountServiceFactory();

   AccountServiceFactory() {
      super(2);
   }

   @Override
   public final AccountActions invoke(Scope $this$factory, xi.a_2 it) {
      Intrinsics.f($this$factory, "$this$factory");
      Intrinsics.f(it, "it");
      // The arguments follow the constructor's order, the AccountApi first and then the
      // AccountSyncStatusDataMapper, each cast to its parameter type.
      return new RemoteAccountRepository((AccountApi)$this$factory.g(Reflection.b(AccountApi.class), null, null), (AccountSyncStatusDataMapper)$this$factory.g(Reflection.b(AccountSyncStatusDataMapper.class), null, null));
   }
}
