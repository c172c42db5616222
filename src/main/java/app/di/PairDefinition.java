/*
 * Supplies a PasswordChecker whose concrete class is ShouldShowAppFeedbackDialogUseCaseImpl, built
 * from app preferences and a BucketRepositoryUseCase fetched through $this$factory.g.
 */
package app.di;

import ah.l_2;
import ah.m_2;
import ah.s_2;

import app.auth2.AppPreferences;

import usecase.BucketRepositoryUseCase;
import usecase.PasswordChecker;
import usecase.ShouldShowAppFeedbackDialogUseCaseImpl;

import zg.p_2;

final class PairDefinition extends m_2<PasswordChecker> implements p_2<aj.a_2, xi.a_2, PasswordChecker> {
   public static final PairDefinition INSTANCE = new PairDefinition();

   PairDefinition() {
      super(2);
   }

   @Override
   public final PasswordChecker invoke(aj.a_2 $this$factory, xi.a_2 it) {
      l_2.f($this$factory, "$this$factory");
      l_2.f(it, "it");
      // The declared type and the concrete class differ. BucketRepositoryUseCase is also the
      // second argument SearchBucketUseCaseDefinition fetches.
      return new ShouldShowAppFeedbackDialogUseCaseImpl((AppPreferences)$this$factory.g(s_2.b(AppPreferences.class), null, null), (BucketRepositoryUseCase)$this$factory.g(s_2.b(BucketRepositoryUseCase.class), null, null));
   }
}
