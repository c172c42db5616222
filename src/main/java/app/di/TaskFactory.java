/*
 * Supplies a new TextFileSaver on each invoke, wrapping the scope's FileUtil.
 * CompositeRepositoryFactory requests this type as the saver half of TextFileContentUseCase.
 */
package app.di;

import app.content.FileUtil;
import usecase.TextFileSaver;

import kotlin.jvm.functions.Function2;
import ah.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ah.Reflection;

import scopes.Scope;

/**
 * Builds a TextFileSaver over the FileUtil found in the scope.
 */
final class TaskFactory extends Lambda<TextFileSaver> implements Function2<Scope, xi.a_2, TextFileSaver> {
   public static final TaskFactory INSTANCE = new TaskFactory();

   TaskFactory() {
      super(2);
   }

   @Override
   public final TextFileSaver invoke(Scope $this$factory, xi.a_2 it) {
      Intrinsics.f($this$factory, "$this$factory");
      Intrinsics.f(it, "it");
      // FileUtil is the one dependency, the same type that DiskAccessFactory and
      // ConnectivityFactory request.
      return new TextFileSaver((FileUtil)$this$factory.g(Reflection.b(FileUtil.class), null, null));
   }
}
