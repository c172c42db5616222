/*
 * Supplies the ContentRemover as a RemoveContentUseCaseImpl. It is built from the local bucket
 * store, a content source, the file content repository and the link repository, each fetched
 * through $this$factory.g.
 */
package app.di;

import ah.l_2;
import ah.m_2;
import ah.s_2;

import app.repository.BucketLocalStore;
import app.repository.ContentSource;
import app.repository.FileContentRepository;
import app.repository.LinkRepository;

import usecase.ContentRemover;
import usecase.RemoveContentUseCaseImpl;

import zg.p_2;

final class FourArgDefinition extends m_2<ContentRemover> implements p_2<aj.a_2, xi.a_2, ContentRemover> {
   public static final FourArgDefinition INSTANCE = new FourArgDefinition();

   FourArgDefinition() {
      super(2);
   }

   @Override
   public final ContentRemover invoke(aj.a_2 $this$factory, xi.a_2 it) {
      l_2.f($this$factory, "$this$factory");
      l_2.f(it, "it");
      // FileContentRepository is the type ApiServiceLocatorDefinition builds. ContentRemover, the
      // type produced here, is the fourth argument QuadDefinition fetches for DesyncUseCase.
      return new RemoveContentUseCaseImpl((BucketLocalStore)$this$factory.g(s_2.b(BucketLocalStore.class), null, null), (ContentSource)$this$factory.g(s_2.b(ContentSource.class), null, null), (FileContentRepository)$this$factory.g(s_2.b(FileContentRepository.class), null, null), (LinkRepository)$this$factory.g(s_2.b(LinkRepository.class), null, null));
   }
}
