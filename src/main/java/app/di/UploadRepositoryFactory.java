/*
 * Supplies a new FilePartsUploader on each invoke from three scope entries: DiskAccess (the type
 * DiskAccessFactory builds), UploadApi, and ChunkBodyFactory (the type ChunkBodyFactoryDefinition
 * builds). UploadServiceFactory then requests FilePartsUploader for its FileUploader.
 */
package app.di;

import app.upload.ChunkBodyFactory;
import app.upload.DiskAccess;
import app.upload.FilePartsUploader;
import com.dorterel.app.data.net.api.UploadApi;

import kotlin.jvm.functions.Function2;
import ah.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ah.Reflection;

import scopes.Scope;

/**
 * Builds a FilePartsUploader from DiskAccess, UploadApi and ChunkBodyFactory.
 */
final class UploadRepositoryFactory extends Lambda<FilePartsUploader> implements Function2<Scope, xi.a_2, FilePartsUploader> {
   public static final UploadRepositoryFactory INSTANCE = new UploadRepositoryFactory();

   UploadRepositoryFactory() {
      super(2);
   }

   @Override
   public final FilePartsUploader invoke(Scope $this$factory, xi.a_2 it) {
      Intrinsics.f($this$factory, "$this$factory");
      Intrinsics.f(it, "it");
      // Arguments follow constructor order, DiskAccess, UploadApi, then ChunkBodyFactory, and are
      // evaluated left to right.
      return new FilePartsUploader((DiskAccess)$this$factory.g(Reflection.b(DiskAccess.class), null, null), (UploadApi)$this$factory.g(Reflection.b(UploadApi.class), null, null), (ChunkBodyFactory)$this$factory.g(Reflection.b(ChunkBodyFactory.class), null, null));
   }
}
