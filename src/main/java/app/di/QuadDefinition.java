/*
 * Builds DesyncUseCase from the local bucket store, the file content repository, the user
 * repository and a ContentRemover, each fetched through $this$factory.g and cast.
 */
package app.di;

import ah.l_2;
import ah.m_2;
import ah.s_2;

import app.repository.FileContentRepository;

import usecase.ContentRemover;
import usecase.DesyncUseCase;

import app.repository.BucketLocalStore;
import app.repository.UserRepository;

import zg.p_2;

final class QuadDefinition extends m_2<DesyncUseCase> implements p_2<aj.a_2, xi.a_2, DesyncUseCase> {
   public static final QuadDefinition INSTANCE = new QuadDefinition();

   QuadDefinition() {
      super(2);
   }

   @Override
   public final DesyncUseCase invoke(aj.a_2 $this$factory, xi.a_2 it) {
      l_2.f($this$factory, "$this$factory");
      l_2.f(it, "it");
      // ContentRemover is the type FourArgDefinition produces, and that definition also asks for
      // BucketLocalStore and FileContentRepository, the first two types fetched here.
      return new DesyncUseCase((BucketLocalStore)$this$factory.g(s_2.b(BucketLocalStore.class), null, null), (FileContentRepository)$this$factory.g(s_2.b(FileContentRepository.class), null, null), (UserRepository)$this$factory.g(s_2.b(UserRepository.class), null, null), (ContentRemover)$this$factory.g(s_2.b(ContentRemover.class), null, null));
   }
}
