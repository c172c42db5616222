/*
 * Supplies TextFileContentLoader by building a TextFileContentUseCase on every invoke from two
 * scope entries. These are the FileContentsFromUrisUseCase, the type ConnectivityFactory produces,
 * and the TextFileSaver, the type TaskFactory builds.
 */
package app.di;

import usecase.FileContentsFromUrisUseCase;
import usecase.TextFileContentLoader;
import usecase.TextFileContentUseCase;
import usecase.TextFileSaver;

import kotlin.jvm.functions.Function2;
import ah.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ah.Reflection;

import scopes.Scope;

/**
 * Binds TextFileContentUseCase to TextFileContentLoader.
 */
final class CompositeRepositoryFactory extends Lambda<TextFileContentLoader> implements Function2<Scope, xi.a_2, TextFileContentLoader> {
   public static final CompositeRepositoryFactory INSTANCE = new CompositeRepositoryFactory();

   CompositeRepositoryFactory() {
      super(2);
   }

   @Override
   public final TextFileContentLoader invoke(Scope $this$factory, xi.a_2 it) {
      Intrinsics.f($this$factory, "$this$factory");
      Intrinsics.f(it, "it");
      // Argument order follows the constructor: the contents use case first, the saver second.
      return new TextFileContentUseCase((FileContentsFromUrisUseCase)$this$factory.g(Reflection.b(FileContentsFromUrisUseCase.class), null, null), (TextFileSaver)$this$factory.g(Reflection.b(TextFileSaver.class), null, null));
   }
}
