/*
 * Supplies a StringSource by creating a new UuidGenerator with no arguments. Nothing is fetched
 * through $this$single.
 */
package app.di;

import ah.l_2;
import ah.m_2;

import app.content.StringSource;

import app.collection.sync.UuidGenerator;

import zg.p_2;

final class DefaultNoArgDefinition extends m_2<StringSource> implements p_2<aj.a_2, xi.a_2, StringSource> {
   public static final DefaultNoArgDefinition INSTANCE = new DefaultNoArgDefinition();

   DefaultNoArgDefinition() {
      super(2);
   }

   @Override
   public final StringSource invoke(aj.a_2 $this$single, xi.a_2 it) {
      l_2.f($this$single, "$this$single");
      l_2.f(it, "it");
      // The declared type StringSource differs from the concrete UuidGenerator.
      // AuthServiceDefinition requests StringSource for its AuthRepository.
      return new UuidGenerator();
   }
}
