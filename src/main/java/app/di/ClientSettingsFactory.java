/*
 * Supplies a SyncedContentHandler by creating a SyncedContentFilter over the FileContentRepository
 * that the scope's g call returns; callers only see the handler type.
 */
package app.di;

import app.repository.FileContentRepository;

import kotlin.jvm.functions.Function2;
import ah.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ah.Reflection;

import scopes.Scope;

import usecase.SyncedContentFilter;
import usecase.SyncedContentHandler;

final class ClientSettingsFactory extends Lambda<SyncedContentHandler> implements Function2<Scope, xi.a_2, SyncedContentHandler> {
   public static final ClientSettingsFactory INSTANCE = new ClientSettingsFactory();

   ClientSettingsFactory() {
      super(2);
   }

   @Override
   public final SyncedContentHandler invoke(Scope $this$factory, xi.a_2 it) {
      Intrinsics.f($this$factory, "$this$factory");
      Intrinsics.f(it, "it");
      // A new filter is created on every invoke, and the repository reference is fetched from the
      // scope each time.
      return new SyncedContentFilter((FileContentRepository)$this$factory.g(Reflection.b(FileContentRepository.class), null, null));
   }
}
