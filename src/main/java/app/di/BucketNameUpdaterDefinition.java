/*
 * Supplies a BucketNameUpdater whose concrete class is DeleteUserUseCaseImpl, created from a
 * FileContentRepository and a UserRepository fetched through $this$factory.g.
 */
package app.di;

import ah.l_2;
import ah.m_2;
import ah.s_2;

import app.repository.FileContentRepository;
import app.repository.UserRepository;

import usecase.BucketNameUpdater;
import usecase.DeleteUserUseCaseImpl;

import zg.p_2;

final class BucketNameUpdaterDefinition extends m_2<BucketNameUpdater> implements p_2<aj.a_2, xi.a_2, BucketNameUpdater> {
   public static final BucketNameUpdaterDefinition INSTANCE = new BucketNameUpdaterDefinition();

   BucketNameUpdaterDefinition() {
      super(2);
   }

   @Override
   public final BucketNameUpdater invoke(aj.a_2 $this$factory, xi.a_2 it) {
      l_2.f($this$factory, "$this$factory");
      l_2.f(it, "it");
      // The declared type is BucketNameUpdater, while the object created is a
      // DeleteUserUseCaseImpl. FileContentRepository is the type ApiServiceLocatorDefinition
      // builds.
      return new DeleteUserUseCaseImpl((FileContentRepository)$this$factory.g(s_2.b(FileContentRepository.class), null, null), (UserRepository)$this$factory.g(s_2.b(UserRepository.class), null, null));
   }
}
