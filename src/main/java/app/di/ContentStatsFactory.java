/*
 * Creates a LocalTeamsUseCase backed by the TeamRepository that the scope's g call returns for
 * TeamRepository.class.
 */
package app.di;

import app.repository.TeamRepository;

import kotlin.jvm.functions.Function2;
import ah.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ah.Reflection;

import scopes.Scope;

import usecase.LocalTeamsUseCase;

final class ContentStatsFactory extends Lambda<LocalTeamsUseCase> implements Function2<Scope, xi.a_2, LocalTeamsUseCase> {
   /**
    * The class has no fields, so this single shared instance can serve every invoke call.
    */
   public static final ContentStatsFactory INSTANCE = new ContentStatsFactory();

   ContentStatsFactory() {
      super(2);
   }

   @Override
   public final LocalTeamsUseCase invoke(Scope $this$factory, xi.a_2 it) {
      Intrinsics.f($this$factory, "$this$factory");
      Intrinsics.f(it, "it");
      return new LocalTeamsUseCase((TeamRepository)$this$factory.g(Reflection.b(TeamRepository.class), null, null));
   }
}
