/*
 * Supplies FileContentsFromUrisUseCase as a new LocalFileContentSource on each invoke, wired with
 * the Android Context, FileUtil and FileStorage taken from the scope. The result is the type that
 * CompositeRepositoryFactory requests for its TextFileContentUseCase.
 */
package app.di;

import android.content.Context;
import app.content.FileStorage;
import app.content.FileUtil;
import usecase.FileContentsFromUrisUseCase;
import usecase.LocalFileContentSource;

import kotlin.jvm.functions.Function2;
import ah.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ah.Reflection;

import scopes.Scope;

/**
 * Binds LocalFileContentSource to FileContentsFromUrisUseCase.
 */
final class ConnectivityFactory extends Lambda<FileContentsFromUrisUseCase> implements Function2<Scope, xi.a_2, FileContentsFromUrisUseCase> {
   public static final ConnectivityFactory INSTANCE = new ConnectivityFactory();

   ConnectivityFactory() {
      // Arity 2 for Lambda, matching Function2's two parameters.
      super(2);
   }

   /**
    * The return type is the interface, which hides the local implementation from callers.
    */
   @Override
   public final FileContentsFromUrisUseCase invoke(Scope $this$factory, xi.a_2 it) {
      Intrinsics.f($this$factory, "$this$factory");
      Intrinsics.f(it, "it");
      // Constructor order is Context, FileUtil, then FileStorage.
      return new LocalFileContentSource((Context)$this$factory.g(Reflection.b(Context.class), null, null), (FileUtil)$this$factory.g(Reflection.b(FileUtil.class), null, null), (FileStorage)$this$factory.g(Reflection.b(FileStorage.class), null, null));
   }
}
