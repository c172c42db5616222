/*
 * Supplies a new DiskAccess on each invoke, wrapping the scope's FileUtil. UploadRepositoryFactory
 * requests this type when it builds the FilePartsUploader.
 */
package app.di;

import app.content.FileUtil;
import app.upload.DiskAccess;

import kotlin.jvm.functions.Function2;
import ah.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ah.Reflection;

import scopes.Scope;

/**
 * Builds a DiskAccess over the FileUtil found in the scope.
 */
final class DiskAccessFactory extends Lambda<DiskAccess> implements Function2<Scope, xi.a_2, DiskAccess> {
   public static final DiskAccessFactory INSTANCE = new DiskAccessFactory();

   DiskAccessFactory() {
      super(2);
   }

   @Override
   public final DiskAccess invoke(Scope $this$factory, xi.a_2 it) {
      Intrinsics.f($this$factory, "$this$factory");
      Intrinsics.f(it, "it");
      // FileUtil is the one dependency, the same type that TaskFactory and ConnectivityFactory
      // also request.
      return new DiskAccess((FileUtil)$this$factory.g(Reflection.b(FileUtil.class), null, null));
   }
}
