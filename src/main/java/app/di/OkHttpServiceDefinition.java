/*
 * Supplies the MultiFileUploader as a MultipleFilesDownloader. It is built from a content source,
 * the local bucket store, a content executor, the file content repository and an a0_2, all fetched
 * through $this$single.g.
 */
package app.di;

import ah.l_2;
import ah.m_2;
import ah.s_2;

import app.repository.ContentSource;
import app.repository.FileContentRepository;
import app.repository.MultiFileUploader;

import app.downloaders.MultipleFilesDownloader;

import app.repository.BucketLocalStore;

import usecase.ContentExecutor;

import ph.a0_2;

import zg.p_2;

final class OkHttpServiceDefinition extends m_2<MultiFileUploader> implements p_2<aj.a_2, xi.a_2, MultiFileUploader> {
   public static final OkHttpServiceDefinition INSTANCE = new OkHttpServiceDefinition();

   OkHttpServiceDefinition() {
      super(2);
   }

   @Override
   public final MultiFileUploader invoke(aj.a_2 $this$single, xi.a_2 it) {
      l_2.f($this$single, "$this$single");
      l_2.f(it, "it");
      // Four collaborators are fetched with null as the second argument to g. Only the a0_2 is
      // fetched with the name "okHttp", so that string selects which a0_2 is asked for. The
      // declared type MultiFileUploader differs from the concrete MultipleFilesDownloader.
      return new MultipleFilesDownloader((ContentSource)$this$single.g(s_2.b(ContentSource.class), null, null), (BucketLocalStore)$this$single.g(s_2.b(BucketLocalStore.class), null, null), (ContentExecutor)$this$single.g(s_2.b(ContentExecutor.class), null, null), (FileContentRepository)$this$single.g(s_2.b(FileContentRepository.class), null, null), (a0_2)$this$single.g(s_2.b(a0_2.class), yi.b_2.b("okHttp"), null));
   }
}
