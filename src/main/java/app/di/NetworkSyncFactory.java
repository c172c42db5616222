/*
 * Assembles a SingleFileDownloader, exposed as FileUploader, from four repository and helper
 * objects plus an HTTP client, all obtained through the scope's g call. The first four lookups
 * pass null as the second g argument; the client lookup passes the okHttp qualifier.
 */
package app.di;

import app.downloaders.SingleFileDownloader;
import app.repository.BucketRepository;
import app.repository.FileContentRepository;
import app.repository.FileUploader;

import bucket.BucketHolder;

import kotlin.jvm.functions.Function2;
import ah.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ah.Reflection;

import okhttp3.OkHttpClient;

import org.koin.core.qualifier.QualifierKt;
import org.koin.core.qualifier.StringQualifier;
import scopes.Scope;

import usecase.ContentExecutor;

final class NetworkSyncFactory extends Lambda<FileUploader> implements Function2<Scope, xi.a_2, FileUploader> {
   public static final NetworkSyncFactory INSTANCE = new NetworkSyncFactory();

   NetworkSyncFactory() {
      super(2);
   }

   @Override
   public final FileUploader invoke(Scope $this$single, xi.a_2 it) {
      Intrinsics.f($this$single, "$this$single");
      Intrinsics.f(it, "it");
      // Locals fix the order of these lookups, so all four run before the qualified client lookup
      // inside the constructor call.
      BucketRepository bucketRepository = (BucketRepository)$this$single.g(Reflection.b(BucketRepository.class), null, null);
      ContentExecutor contentExecutor = (ContentExecutor)$this$single.g(Reflection.b(ContentExecutor.class), null, null);
      FileContentRepository fileContentRepository = (FileContentRepository)$this$single.g(Reflection.b(FileContentRepository.class), null, null);
      BucketHolder bucketHolder = (BucketHolder)$this$single.g(Reflection.b(BucketHolder.class), null, null);
      StringQualifier okHttpQualifier = QualifierKt.named("okHttp");
      // The client is looked up with ph.a0_2.class and the okHttp qualifier, then cast to
      // OkHttpClient for the constructor's last parameter.
      return new SingleFileDownloader(bucketRepository, contentExecutor, fileContentRepository, bucketHolder, (OkHttpClient)$this$single.g(Reflection.b(ph.a0_2.class), okHttpQualifier, null));
   }
}
