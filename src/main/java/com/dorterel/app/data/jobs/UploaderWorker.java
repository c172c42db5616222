/*
 * Uploads, chunk by chunk, the files of a synced bucket that are not yet fully uploaded, as a
 * WorkManager job. Companion.enqueue schedules one unique job per bucket id, and the factory
 * builds each worker from injected providers. doWork loads the bucket, seeds chunkProgress for
 * every chunk, then uploads the files one after another: each chunk is requested, its upload id
 * and the count of finished chunks are saved, and the file is closed with finishUpload. Progress
 * and lifecycle go out as UploadEvents, and doWork turns the exception types into failure, retry
 * or success.
 */
package com.dorterel.app.data.jobs;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.room.EmptyResultSetException;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.dorterel.app.domain.exceptions.NetworkConnectionException;
import com.dorterel.app.domain.model.BucketItem;
import com.dorterel.app.domain.model.BucketSyncedItem;
import com.dorterel.app.domain.model.FileContentItem;
import com.dorterel.app.domain.model.FileContentLocalSynced;
import com.dorterel.app.domain.model.UploadChunk;

import shared.core.app.domain.callbacks.ChunkUploadCallback;
import shared.core.app.domain.events.UploadEvents;
import shared.core.app.domain.repository.BucketRepository;
import shared.core.app.domain.repository.FileContentRepository;
import shared.core.app.domain.usecase.CancelSyncingBucketUseCase;
import shared.core.app.domain.util.UploadChunkHelper;

import java.io.File;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.stream.Collectors;

import javax.inject.Provider;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Ref;

import retrofit2.HttpException;

public final class UploaderWorker extends Worker {

  /**
   * Builds workers for WorkManager, calling get on every provider each time create runs, so each
   * worker gets whatever instances the providers return at that moment.
   */
  public static final class UploaderWorkerFactory implements ChildWorkerFactory<UploaderWorker> {

    private final Provider<Context> contextProvider;
    private final Provider<BucketRepository> bucketRepositoryProvider;
    private final Provider<FileContentRepository> contentRepositoryProvider;
    private final Provider<UploadEvents> uploadEventsProvider;
    private final Provider<CancelSyncingBucketUseCase> cancelSyncingBucketUseCaseProvider;

    public UploaderWorkerFactory(
      Provider<Context> context,
      Provider<BucketRepository> bucketRepository,
      Provider<FileContentRepository> contentRepository,
      Provider<UploadEvents> uploadEvents,
      Provider<CancelSyncingBucketUseCase> cancelSyncingBucketUseCase) {

      contextProvider = context;
      bucketRepositoryProvider = bucketRepository;
      contentRepositoryProvider = contentRepository;
      uploadEventsProvider = uploadEvents;
      cancelSyncingBucketUseCaseProvider = cancelSyncingBucketUseCase;
    }

    @Override
    public UploaderWorker create(WorkerParameters params) {
      return new UploaderWorker(
        contextProvider.get(),
        params,
        bucketRepositoryProvider.get(),
        contentRepositoryProvider.get(),
        uploadEventsProvider.get(),
        cancelSyncingBucketUseCaseProvider.get()
      );
    }
  }

  /**
   * Thrown by ensureNotExpired and when finishUpload answers 403 or 404; doWork treats it as
   * permanent, cancelling the sync and returning failure.
   */
  public static final class UploadExpiredException extends RuntimeException {
  }

  /**
   * Thrown when the stored bucket is not a BucketSyncedItem; doWork answers it with success, so
   * the job is neither retried nor failed.
   */
  public static final class BucketNotSyncedException extends RuntimeException {}

  public static final class Companion {
    private Companion() {
    }

    /**
     * Returns the request id; the bucket's local id travels as EXTRA_BUCKET_ID input and as a tag,
     * and the CONNECTED constraint holds the job until a network is available.
     */
    public final UUID enqueue(BucketSyncedItem bucketSyncedItem) {
      final String bucketId = bucketSyncedItem.getLocalId();
      final String TAG_UPLOADER_WORKER = "TAG_UPLOADER_WORKER";

      Data inputData = new Data.Builder()
        .putString("EXTRA_BUCKET_ID", bucketId)
        .build();

      Constraints constraints = new Constraints.Builder()
        .setRequiredNetworkType(NetworkType.CONNECTED)
        .build();

      OneTimeWorkRequest workRequest = new OneTimeWorkRequest.Builder(UploaderWorker.class)
        .addTag(TAG_UPLOADER_WORKER)
        .addTag(bucketId)
        .setConstraints(constraints)
        .setInputData(inputData)
        .build();

      // Unique work is named by bucket id. With APPEND_OR_REPLACE, a second enqueue for the same
      // bucket runs after the first instead of replacing it or running alongside it, and on its
      // own once the first has failed or been cancelled.
      WorkManager.getInstance().enqueueUniqueWork(bucketId, ExistingWorkPolicy.APPEND_OR_REPLACE, workRequest);
      UUID workerId = workRequest.getId();
      return workerId;
    }
  }

  public static final Companion Companion = new Companion();

  private final Context context;
  private final WorkerParameters workerParams;
  private final BucketRepository bucketRepository;
  private final FileContentRepository contentRepository;
  private final UploadEvents uploadEvents;
  private final CancelSyncingBucketUseCase cancelSyncingBucketUseCase;
  /**
   * Computed on the first getBucketLocalId call and cached; NONE mode does no locking, so two
   * threads reaching the first access together are not guarded.
   */
  private final Lazy<String> bucketLocalIdLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new BucketLocalIdProvider(this));
  /**
   * Uploaded after the initial list in startUploads and counted among the queued files in progress
   * events.
   */
  private List<FileContentLocalSynced> additionalFileContents = new ArrayList<>();
  private final e.a.b.a_2 lock = new e.a.b.a_2();
  /**
   * Keys come from UploadChunkHelper.getChunkKey with a 1-based chunk number; values are
   * percentages from 0 to 100, summed against 100 per chunk to give overall progress.
   */
  private final HashMap<String, Integer> chunkProgress= new HashMap<String, Integer>();
  /**
   * Set by loadBucket; both stay null if loading fails first, which cancelSync checks for.
   */
  private List<FileContentLocalSynced> initialFileContentsToSync;
  private BucketSyncedItem syncedBucket;

  public UploaderWorker(
    Context providedContext,
    WorkerParameters params,
    BucketRepository bucketRepository,
    FileContentRepository contentRepository,
    UploadEvents uploadEvents,
    CancelSyncingBucketUseCase cancelSyncingBucketUseCase) {
    super(providedContext, params);

    this.context = providedContext;
    this.workerParams = params;
    this.bucketRepository = bucketRepository;
    this.contentRepository = contentRepository;
    this.uploadEvents = uploadEvents;
    this.cancelSyncingBucketUseCase = cancelSyncingBucketUseCase;
  }

  // Accessors for the bucket id provider and the chunk upload callback.
  public static final WorkerParameters getWorkerParams(UploaderWorker worker) {
    return worker.workerParams;
  }

  /**
   * Static entry into the private computeAndSendProgress, for code that holds only the worker
   * instance.
   */
  public static final void sendProgress(UploaderWorker worker) {
    worker.computeAndSendProgress();
  }

  /**
   * Unexpired or empty-result errors end in failure after a failure event, sync cancellation and
   * cache cleanup; network errors send the event, clear the cache and retry; an unsynced bucket
   * ends in success; any other exception is retried.
   */
  @Override
  public Result doWork() {
    Result result;

    try {
      loadBucket(getBucketLocalId());
      lock.a();
      result = successResult();
    } catch (Exception e) {
      j.a.b_2.a(e, "Exception in Uploader Worker");

      if ((e instanceof UploadExpiredException) || (e instanceof EmptyResultSetException)) {
        uploadEvents.getEvents().onNext(new UploadEvents.UploadFailedEvent(getBucketLocalId(), e));
        cancelSync();
        deleteCacheFiles();
        result = failureResult();
      } else if ((e instanceof NetworkConnectionException)) {
        uploadEvents.getEvents().onNext(new UploadEvents.UploadFailedEvent(getBucketLocalId(), e));
        deleteCacheFiles();
        result = retryResult();
      } else if ((e instanceof BucketNotSyncedException)) {
        lock.a();
        result = successResult();
      } else {
        lock.a();
        result = retryResult();
      }
    }

    return result;
  }

  public final HashMap<String, Integer> getChunkProgress() {
    return chunkProgress;
  }

  /**
   * When no file is pending, it returns before startUploads and before UploadStartedEvent, so
   * doWork reports success without emitting any event.
   */
  private final void loadBucket(String localId) throws NetworkConnectionException {
    BucketItem bucketItem = bucketRepository.getBucket(localId).b();

    if(!(bucketItem instanceof BucketSyncedItem)) throw new BucketNotSyncedException();
    syncedBucket = (BucketSyncedItem) bucketItem;
    initialFileContentsToSync = CollectionsKt.filterIsInstance(syncedBucket.getContents(), FileContentLocalSynced.class)
      .stream()
      .filter(item -> item.fileIsUploaded() == false)
      .collect(Collectors.toList());

    if(!(initialFileContentsToSync.size() > 0)) {
      return;
    }

    // Chunks that are already uploaded start at full progress.
    for (FileContentLocalSynced item : initialFileContentsToSync) {
      int chunkAmount = item.getAmountOfChunks();

      for (int i = 0; i < chunkAmount; i++) {
        String chunkKey = UploadChunkHelper.INSTANCE.getChunkKey(item.getLocalId(), item.getFileName(), i + 1);
        // With 5 chunks and 2 already uploaded, chunk numbers 1 and 2 map to 100 and 3 to 5 map to
        // 0.
        boolean chunkExists = (i + 1) <= item.getAmountOfChunksUploaded();
        chunkProgress.put(chunkKey, chunkExists ? 100 : 0);
      }

    }

    // Returns only after every file has uploaded or an exception has stopped it, so
    // UploadStartedEvent follows the uploads rather than preceding them.
    startUploads();

    uploadEvents.getEvents().onNext(new UploadEvents.UploadStartedEvent(syncedBucket.getLocalId()));
  }

  @SuppressLint("CheckResult")
  private final void cancelSync() {
    if (syncedBucket != null) {
      cancelSyncingBucketUseCase.execute(syncedBucket, syncedBucket.getContents()).b();
    }
  }

  @SuppressLint("CheckResult")
  private final void deleteRemoteFile(final FileContentLocalSynced item) {
    if(ensureNotExpired(item) == false) return;

    try {
      contentRepository.finishUpload(item.getOnlineId()).b();
    } catch (Exception e) {
      if ((e instanceof HttpException)) {
        // 403 or 404 from finishUpload means the upload expired. Any other failure is passed on as
        // a RuntimeException with its cause kept, which doWork answers with retry.
        if (((HttpException) e).code() == 403 || ((HttpException) e).code() == 404) {
          throw new UploadExpiredException();
        }
      }
      // Runtime exceptions are rethrown unchanged so that startUploads can still inspect their
      // cause for UnknownHostException.
      if (e instanceof RuntimeException) {
        throw (RuntimeException) e;
      }
      throw new RuntimeException(e);
    }
  }

  @SuppressLint("CheckResult")
  private final void saveChunksUploaded(final FileContentLocalSynced item, final int index) {
    if(ensureNotExpired(item) == false) return;

    item.setAmountOfChunksUploaded(index);

    contentRepository
      .saveChunksUploaded(syncedBucket.getLocalId(), item.getLocalId(), index)
      .b();
  }

  @SuppressLint("CheckResult")
  private final void saveUploadId(final FileContentLocalSynced item, final String uploadId) {
    if(ensureNotExpired(item) == false) return;

    item.setCurrentUploadId(uploadId);

    contentRepository
      .saveUploadId(syncedBucket.getLocalId(), item.getLocalId(), uploadId)
      .b();
  }

  private final UploadChunk requestChunk(final FileContentLocalSynced item, final int i, final String uploadId) {

    if(ensureNotExpired(item) == false) return null;

    return contentRepository.requestChunk(item.getOnlineId(), i, uploadId ).b();
  }

  @SuppressLint("CheckResult")
  private final void uploadChunk(
    final FileContentLocalSynced item,
    final int chunkSize,
    final int i,
    final String chunkUrl,
    final ChunkUploadCallback uploadCallback) throws NetworkConnectionException {

    if(ensureNotExpired(item) == false) return;

    try {
      contentRepository.uploadChunk(
        item.getLocalId(),
        item.getFilePath(),
        chunkSize,
        i,
        chunkUrl,
        uploadCallback)
        .b();
    } catch (RuntimeException e) {
      // Turns a host lookup failure into NetworkConnectionException, which doWork answers with
      // retry and cache cleanup.
      if(e.getCause() instanceof UnknownHostException) {
        throw new NetworkConnectionException();
      }
      throw e;
    }


  }

  /**
   * Resumes from the stored chunk count: with 4 chunks and 1 uploaded, i starts at 1, chunks 2, 3
   * and 4 are requested and uploaded, the saved count becomes 2, 3 then 4, and then finishUpload
   * runs and the cache is cleared.
   */
  private final void uploadFile(FileContentItem item) throws NetworkConnectionException {
    FileContentLocalSynced fileContent = item.isSynced();

    // Only the synced form of a file carries online ids and chunk counts, so an unsynced item
    // stops the upload here.
    if(fileContent == null) {
      throw new IllegalStateException("File content should be synced first");
    }

    // Kept in a mutable holder that is also handed to the listener, so both see the upload id as
    // it is replaced chunk by chunk.
    Ref.ObjectRef<String> currentUploadIdRef = new Ref.ObjectRef<>();
    currentUploadIdRef.element = fileContent.getCurrentUploadId();

    int i = fileContent.getAmountOfChunksUploaded();
    int amountChunks = fileContent.getAmountOfChunks();

    while (i < amountChunks) {

      int localChunkSize = UploadChunkHelper.INSTANCE.getChunkSize(fileContent.getFileSize(), fileContent.getAmountOfChunksUploaded(), fileContent.getAmountOfChunks());

      i++;
      UploadChunk uploadChunk = requestChunk(fileContent, i, currentUploadIdRef.element);

      // When no chunk is returned, this chunk number is passed over without an upload or a saved
      // count.
      if(uploadChunk == null) {
        continue;
      }

      currentUploadIdRef.element = uploadChunk.getUploadId();
      saveUploadId(fileContent, currentUploadIdRef.element);

      int finalI = i;

      ChunkUploadCallback uploadCallback =
        new ChunkUploadListener(
          this,
          currentUploadIdRef,
          fileContent,
          localChunkSize,
          i - 1);

      uploadChunk(fileContent, localChunkSize, finalI, uploadChunk.getUploadUrl(), uploadCallback);
      saveChunksUploaded(fileContent, i);

    }

    deleteRemoteFile(fileContent);
    deleteCacheFiles();
  }

  /**
   * Reports the number of initial files and the share URL, then uploads files sequentially; the
   * first exception stops the remaining files.
   */
  private final void startUploads() throws NetworkConnectionException {
    try {
      uploadEvents.getEvents().onNext(new UploadEvents.BucketSyncStartedEvent(
        syncedBucket.getLocalId(), initialFileContentsToSync.size(),
        syncedBucket.getShareUrl()));
      for (FileContentLocalSynced item : initialFileContentsToSync) {
        uploadFile(item);
      }

      for (FileContentLocalSynced item : additionalFileContents) {
        uploadFile(item);
      }
    } catch (RuntimeException e) {
      // Same host-failure mapping as uploadChunk, covering the other calls made while uploading.
      if (e.getCause() instanceof UnknownHostException) {
        throw new NetworkConnectionException();
      }
      throw e;
    }
  }

  /**
   * Each chunk counts as 100 units: files with 3 and 2 chunks give 500, and chunk values summing
   * to 250 give 50 percent. The event is sent only below 100.
   */
  private void computeAndSendProgress() {
    List<FileContentLocalSynced> fileContentItems = new ArrayList<>();
    fileContentItems.addAll(initialFileContentsToSync);
    fileContentItems.addAll(additionalFileContents);

    List<FileContentLocalSynced> items = new ArrayList<>(fileContentItems);
    List<FileContentLocalSynced> queuedItems = items.stream()
      .filter(item -> item.fileIsUploaded() == false)
      .collect(Collectors.toList());

    int totalBytesAmount = 100 * initialFileContentsToSync.stream()
      .map(FileContentLocalSynced::getAmountOfChunks)
      .mapToInt(i -> i)
      .sum();

    float bytesUploadedAmount = (float) chunkProgress.entrySet()
      .stream()
      .map(Map.Entry::getValue)
      .mapToInt(i -> i)
      .sum();

    int progress = (int) Math.round((bytesUploadedAmount / totalBytesAmount) * 100.0f);

    if(progress < 100) {
      uploadEvents.getEvents().onNext(new UploadEvents.UploadProgressEvent(syncedBucket.getLocalId(), progress, queuedItems.size()));
    }
  }

  /**
   * Deletes each top-level entry in the app cache directory and ignores whether deletion
   * succeeded; File.delete leaves non-empty directories in place.
   */
  private final void deleteCacheFiles() {
    for (File file : context.getCacheDir().listFiles()) {
      file.delete();
    }
  }

  private final Result failureResult() {
    Result result = Result.failure();
    return result;
  }

  private final Result retryResult() {
    Result result = Result.retry();
    return result;
  }

  private final Result successResult() {
    Result result = Result.success();
    return result;
  }

  public final String getBucketLocalId() {
    return bucketLocalIdLazy.getValue();
  }

  /**
   * Either returns true or throws UploadExpiredException, so an expired item stops its caller
   * through the exception.
   */
  private boolean ensureNotExpired(final  FileContentLocalSynced item) {
    if(item.isExpired()) {
      throw new UploadExpiredException();
    }
    return true;
  }
}
