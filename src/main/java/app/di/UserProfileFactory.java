package app.di;

import app.auth2.AppPreferences;
import app.repository.PlanRepository;

import kotlin.jvm.functions.Function2;
import ah.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ah.Reflection;

import scopes.Scope;

import usecase.DraneTraUseCase;

/**
 * Builds a DraneTraUseCase from a PlanRepository and AppPreferences, both taken from the scope.
 */
final class UserProfileFactory extends Lambda<DraneTraUseCase> implements Function2<Scope, xi.a_2, DraneTraUseCase> {
   public static final UserProfileFactory INSTANCE = new UserProfileFactory();

   UserProfileFactory() {
      super(2);
   }

   @Override
   public final DraneTraUseCase invoke(Scope $this$factory, xi.a_2 it) {
      Intrinsics.f($this$factory, "$this$factory");
      Intrinsics.f(it, "it");
      // A new DraneTraUseCase is created on every invoke, and this class keeps no reference to it.
      return new DraneTraUseCase((PlanRepository)$this$factory.g(Reflection.b(PlanRepository.class), null, null), (AppPreferences)$this$factory.g(Reflection.b(AppPreferences.class), null, null));
   }
}
