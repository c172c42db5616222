/*
 * Builds a new RemoteTeamsUseCase on each invoke, handing it the ShareRepository that the scope's
 * g call returns for that class.
 */
package app.di;

import app.repository.ShareRepository;

import kotlin.jvm.functions.Function2;
import ah.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ah.Reflection;

import scopes.Scope;

import usecase.RemoteTeamsUseCase;

final class AccountDetailsFactory extends Lambda<RemoteTeamsUseCase> implements Function2<Scope, xi.a_2, RemoteTeamsUseCase> {
   public static final AccountDetailsFactory INSTANCE = new AccountDetailsFactory();

   AccountDetailsFactory() {
      // 2 is the arity given to Lambda, matching the two parameters of Function2.
      super(2);
   }

   @Override
   public final RemoteTeamsUseCase invoke(Scope $this$factory, xi.a_2 it) {
      Intrinsics.f($this$factory, "$this$factory");
      Intrinsics.f(it, "it");
      return new RemoteTeamsUseCase((ShareRepository)$this$factory.g(Reflection.b(ShareRepository.class), null, null));
   }
}
