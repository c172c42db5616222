package app.di;

import mapper.TeamMapper;

import kotlin.jvm.functions.Function2;
import ah.Intrinsics;
import kotlin.jvm.internal.Lambda;

import scopes.Scope;

/**
 * Builds a TeamMapper. It keeps no state, so each invoke returns a separate mapper.
 */
final class DefaultConfigFactory extends Lambda<TeamMapper> implements Function2<Scope, xi.a_2, TeamMapper> {
   public static final DefaultConfigFactory INSTANCE = new DefaultConfigFactory();

   DefaultConfigFactory() {
      super(2);
   }

   @Override
   public final TeamMapper invoke(Scope $this$factory, xi.a_2 it) {
      Intrinsics.f($this$factory, "$this$factory");
      Intrinsics.f(it, "it");
      return new TeamMapper();
   }
}
