/*
 * Supplies a ContentItemUpdater by building a SaveContentUseCaseImpl from a FileContentRepository,
 * a ContentRefresher, a UserRepository and a LinkRepository, all fetched through the scope's g
 * call.
 */
package app.di;

import app.content.ContentRefresher;
import app.repository.FileContentRepository;
import app.repository.LinkRepository;
import app.repository.UserRepository;

import kotlin.jvm.functions.Function2;
import ah.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ah.Reflection;

import scopes.Scope;

import usecase.ContentItemUpdater;
import usecase.SaveContentUseCaseImpl;

final class TransferQueueFactory extends Lambda<ContentItemUpdater> implements Function2<Scope, xi.a_2, ContentItemUpdater> {
   public static final TransferQueueFactory INSTANCE = new TransferQueueFactory();

   TransferQueueFactory() {
      super(2);
   }

   @Override
   public final ContentItemUpdater invoke(Scope $this$factory, xi.a_2 it) {
      Intrinsics.f($this$factory, "$this$factory");
      Intrinsics.f(it, "it");
      // Each call yields a new SaveContentUseCaseImpl, seen by callers only as ContentItemUpdater;
      // the four lookups run in argument order, and each cast must fit its constructor parameter.
      return new SaveContentUseCaseImpl((FileContentRepository)$this$factory.g(Reflection.b(FileContentRepository.class), null, null), (ContentRefresher)$this$factory.g(Reflection.b(ContentRefresher.class), null, null), (UserRepository)$this$factory.g(Reflection.b(UserRepository.class), null, null), (LinkRepository)$this$factory.g(Reflection.b(LinkRepository.class), null, null));
   }
}
