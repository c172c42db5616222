/*
 * Supplies the ContentRefresher binding. Each invoke call builds a fresh ContentEnricherImpl from
 * four scope entries: MetadataRepository and the PDF, audio and video preview helpers. Nothing is
 * cached in this class, so every call yields a separate enricher, and its lifetime is decided
 * outside this code.
 */
package app.di;

import app.collection.sync.ContentEnricherImpl;
import app.content.AudioPreviewWriter;
import app.content.ContentRefresher;
import app.content.PdfPreviewGenerator;
import app.content.VideoThumbnailer;
import app.repository.MetadataRepository;

import kotlin.jvm.functions.Function2;
import ah.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ah.Reflection;

import scopes.Scope;

/**
 * Binds ContentEnricherImpl to ContentRefresher, which fills in previews and metadata of content
 * items.
 */
final class CollectionFactory extends Lambda<ContentRefresher> implements Function2<Scope, xi.a_2, ContentRefresher> {
   public static final CollectionFactory INSTANCE = new CollectionFactory();

   CollectionFactory() {
      // 2 is the Lambda arity and must match the two-argument Function2.invoke.
      super(2);
   }

   /**
    * The declared return type is ContentRefresher, so callers see only the interface and never
    * ContentEnricherImpl.
    */
   @Override
   public final ContentRefresher invoke(Scope $this$factory, xi.a_2 it) {
      Intrinsics.f($this$factory, "$this$factory");
      Intrinsics.f(it, "it");
      // Constructor order is MetadataRepository, then the PDF, audio and video preview helpers.
      return new ContentEnricherImpl((MetadataRepository)$this$factory.g(Reflection.b(MetadataRepository.class), null, null), (PdfPreviewGenerator)$this$factory.g(Reflection.b(PdfPreviewGenerator.class), null, null), (AudioPreviewWriter)$this$factory.g(Reflection.b(AudioPreviewWriter.class), null, null), (VideoThumbnailer)$this$factory.g(Reflection.b(VideoThumbnailer.class), null, null));
   }
}
