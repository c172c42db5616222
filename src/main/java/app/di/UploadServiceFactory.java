/*
 * Supplies a new FileUploader on each invoke from the scope's UploadApi and FilePartsUploader, the
 * type UploadRepositoryFactory builds. The UploadApi type is therefore requested at two levels:
 * here, and again inside the FilePartsUploader build.
 */
package app.di;

import app.upload.FilePartsUploader;
import app.upload.FileUploader;

import com.dorterel.app.data.net.api.UploadApi;

import kotlin.jvm.functions.Function2;
import ah.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ah.Reflection;

import scopes.Scope;

/**
 * Builds the FileUploader that sits between FilePartsUploader and UploadManager. NetworkModule
 * registers it under the ChunkUploader name.
 */
final class UploadServiceFactory extends Lambda<FileUploader> implements Function2<Scope, xi.a_2, FileUploader> {
   public static final UploadServiceFactory INSTANCE = new UploadServiceFactory();

   UploadServiceFactory() {
      super(2);
   }

   @Override
   public final FileUploader invoke(Scope $this$factory, xi.a_2 it) {
      Intrinsics.f($this$factory, "$this$factory");
      Intrinsics.f(it, "it");
      // The order is UploadApi first, then FilePartsUploader, matching the constructor.
      return new FileUploader((UploadApi)$this$factory.g(Reflection.b(UploadApi.class), null, null), (FilePartsUploader)$this$factory.g(Reflection.b(FilePartsUploader.class), null, null));
   }
}
