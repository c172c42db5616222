/*
 * Supplies the app.repository.TeamRepository type by creating the app.bucket.repository class of
 * the same simple name from a fetched TeamHolder.
 */
package app.di;

import ah.l_2;
import ah.m_2;
import ah.s_2;


import app.repository.TeamRepository;

import app.teams.TeamHolder;

import zg.p_2;

final class WrapperDefinition extends m_2<TeamRepository> implements p_2<aj.a_2, xi.a_2, TeamRepository> {
   public static final WrapperDefinition INSTANCE = new WrapperDefinition();

   WrapperDefinition() {
      super(2);
   }

   @Override
   public final TeamRepository invoke(aj.a_2 $this$factory, xi.a_2 it) {
      l_2.f($this$factory, "$this$factory");
      l_2.f(it, "it");
      // The fully qualified name is needed because the imported app.repository.TeamRepository and
      // the created class share the simple name TeamRepository.
      return new app.bucket.repository.TeamRepository((TeamHolder)$this$factory.g(s_2.b(TeamHolder.class), null, null));
   }
}
