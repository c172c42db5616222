/*
 * Runs as a background WorkManager job that validates the locally stored bucket items at most once
 * a day. doWork calls syncBuckets. That method checks the last validation time kept in
 * PreferenceManager and loads only the synced items from the repository. When there are any, it
 * runs SyncCoroutine over them on the worker thread before storing the new validation time. The
 * nested Factory builds workers from injected providers, Enqueuer schedules a one-time tagged run,
 * and filterExpired picks entries whose expiry has passed.
 */
package com.dorterel.app.data.jobs;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import core.common.app.data.events.BucketEvents;
import core.common.app.data.preferences.local.PreferenceManager;
import core.common.app.data.repository.BucketRepository;

import com.dorterel.app.data.net.api.SpaceshipApi;
import com.dorterel.app.data.net.entities.CollectionExpirationEntity;
import com.dorterel.app.domain.model.BucketSyncedItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import javax.inject.Provider;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;

public final class BucketValidatorWorker extends Worker {
  public static final Enqueuer enqueuer = new Enqueuer(null);

  private final BucketRepository bucketRepository;

  private final BucketEvents bucketEvents;

  private final PreferenceManager preferenceManager;

  private final SpaceshipApi spaceshipApi;

  // Minimum time between two validations: one day.
  private final long intervalMillis;

  public BucketValidatorWorker(Context providedContext, WorkerParameters params, BucketRepository bucketRepository, BucketEvents bucketEvents, PreferenceManager preferenceManager, SpaceshipApi spaceshipApi) {
    super(providedContext, params);
    Intrinsics.checkParameterIsNotNull(providedContext, "providedContext");
    Intrinsics.checkParameterIsNotNull(params, "params");
    Intrinsics.checkParameterIsNotNull(bucketRepository, "bucketRepository");
    Intrinsics.checkParameterIsNotNull(bucketEvents, "bucketEvents");
    Intrinsics.checkParameterIsNotNull(preferenceManager, "preferenceManager");
    Intrinsics.checkParameterIsNotNull(spaceshipApi, "spaceshipApi");
    this.bucketRepository = bucketRepository;
    this.bucketEvents = bucketEvents;
    this.preferenceManager = preferenceManager;
    this.spaceshipApi = spaceshipApi;
    this.intervalMillis = 86400000L;
  }

  /**
   * Static accessors return the given worker's private dependencies to code outside this class.
   */
  public static final BucketEvents access$getBucketEvents$p(BucketValidatorWorker worker) {
    return worker.bucketEvents;
  }

  public static final BucketRepository access$getBucketRepository$p(BucketValidatorWorker worker) {
    return worker.bucketRepository;
  }

  public static final SpaceshipApi access$getSpaceshipApi$p(BucketValidatorWorker worker) {
    return worker.spaceshipApi;
  }

  @Override
  public ListenableWorker.Result doWork() {
    // Any exception from the sync, including a repository or coroutine error, ends the run as a
    // failure, which WorkManager does not retry. The validation time is only saved after a sync
    // completes, so a later enqueued run will try again.
    try {
      syncBuckets();
      ListenableWorker.Result success = ListenableWorker.Result.success();
      Intrinsics.checkExpressionValueIsNotNull(success, "Result.success()");
      return success;
    } catch (Exception e) {
      ListenableWorker.Result failure = ListenableWorker.Result.failure();
      Intrinsics.checkExpressionValueIsNotNull(failure, "Result.failure()");
      return failure;
    }
  }

  public final List<BucketSyncedItem> loadSyncedItems() {
    // Blocks the worker thread until the repository returns its items; the null check below throws
    // if nothing comes back, and doWork turns that into a failure.
    Object obj = bucketRepository.getBucketItems().blockingGet();
    Intrinsics.checkExpressionValueIsNotNull(obj, "bucketRepository\n       \u2026           .blockingGet()");
    // Keeps only elements that are BucketSyncedItem and drops every other item type, so the result
    // may be empty even when the repository is not.
    return CollectionsKt.filterIsInstance((Iterable<?>) obj, BucketSyncedItem.class);
  }

  public final void syncBuckets() throws InterruptedException {
    if (isSyncDue()) {
      List list = loadSyncedItems();
      // An empty list skips the coroutine but still records the time, so the next check waits a
      // full interval.
      if (!list.isEmpty()) {
        // runBlocking holds this thread until the coroutine finishes, so the time below is stored
        // only after the sync succeeds.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new SyncCoroutine(this, list, null));
      }
      preferenceManager.setLastBucketValidationTime(new Date().getTime());
    }

  }

  public final boolean isSyncDue() {
    long lastValidation = preferenceManager.getLastBucketValidationTime();
    // A stored time of zero means no validation has run yet. Example: with last = 1,000,000 ms and
    // now = 87,000,000 ms the difference is 86,000,000, under 86,400,000, so the sync is not due.
    // At now = 87,400,000 the difference equals the interval and the sync runs.
    return lastValidation == 0L || new Date().getTime() - lastValidation >= this.intervalMillis;
  }

  public final List<CollectionExpirationEntity> filterExpired(List<CollectionExpirationEntity> collectionExpirationList) {
    Intrinsics.checkParameterIsNotNull(collectionExpirationList, "collectionExpirationList");
    Iterable items = (Iterable)collectionExpirationList;
    Collection expired = (Collection)(new ArrayList());
    Iterator iterator = items.iterator();

    while (iterator.hasNext()) {
      Object item = iterator.next();
      // Expiry is in seconds and the clock in milliseconds, so expiry is scaled by 1000. An entry
      // with expiry 1,700 s counts as expired from 1,700,000 ms on, including that exact moment.
      // The clock is read again for each entry, and an empty input gives an empty list.
      if (((CollectionExpirationEntity)item).getExpiresAtSeconds() * 1000 <= (new Date()).getTime()) {
        expired.add(item);
      }
    }

    return (List)expired;
  }

  public static final class Factory implements WorkerFactory<BucketValidatorWorker> {

    private final Provider<Context> contextProvider;

    private final Provider<BucketRepository> bucketRepositoryProvider;

    private final Provider<BucketEvents> bucketEventsProvider;

    private final Provider<PreferenceManager> preferenceManagerProvider;

    private final Provider<SpaceshipApi> spaceshipApiProvider;

    public Factory(Provider<Context> context, Provider<BucketRepository> bucketRepository, Provider<BucketEvents> bucketEvents, Provider<PreferenceManager> preferenceManager, Provider<SpaceshipApi> spaceshipApi) {
      Intrinsics.checkParameterIsNotNull(context, "context");
      Intrinsics.checkParameterIsNotNull(bucketRepository, "bucketRepository");
      Intrinsics.checkParameterIsNotNull(bucketEvents, "bucketEvents");
      Intrinsics.checkParameterIsNotNull(preferenceManager, "preferenceManager");
      Intrinsics.checkParameterIsNotNull(spaceshipApi, "spaceshipApi");
      this.contextProvider = context;
      this.bucketRepositoryProvider = bucketRepository;
      this.bucketEventsProvider = bucketEvents;
      this.preferenceManagerProvider = preferenceManager;
      this.spaceshipApiProvider = spaceshipApi;
    }

    @Override
    public BucketValidatorWorker create(WorkerParameters workerParameters) {
      Intrinsics.checkParameterIsNotNull(workerParameters, "params");
      Object context = this.contextProvider.get();
      Intrinsics.checkExpressionValueIsNotNull(context, "context.get()");
      Object repository = this.bucketRepositoryProvider.get();
      Intrinsics.checkExpressionValueIsNotNull(repository, "bucketRepository.get()");
      Object events = this.bucketEventsProvider.get();
      Intrinsics.checkExpressionValueIsNotNull(events, "bucketEvents.get()");
      Object preferences = this.preferenceManagerProvider.get();
      Intrinsics.checkExpressionValueIsNotNull(preferences, "preferenceManager.get()");
      Object api = this.spaceshipApiProvider.get();
      Intrinsics.checkExpressionValueIsNotNull(api, "spaceshipApi.get()");
      return new BucketValidatorWorker((Context)context, workerParameters, (BucketRepository)repository, (BucketEvents)events, (PreferenceManager)preferences, (SpaceshipApi)api);
    }
  }

  public static final class Enqueuer {
    private Enqueuer() {
    }

    public final UUID enqueue() {
      // Each call enqueues a new one-time request with no constraints. The tag lets all such
      // requests be looked up or cancelled together, and isSyncDue decides whether each run
      // actually syncs.
      OneTimeWorkRequest.Builder builder = (new OneTimeWorkRequest.Builder(BucketValidatorWorker.class)).addTag("TAG_BUCKET_VALIDATOR_WORKER");
      OneTimeWorkRequest builtRequest = builder.build();
      Intrinsics.checkExpressionValueIsNotNull(builtRequest, "OneTimeWorkRequestBuilde\u2026                 .build()");
      OneTimeWorkRequest workRequest = builtRequest;
      WorkManager.getInstance().enqueue(workRequest);
      UUID id = workRequest.getId();
      Intrinsics.checkExpressionValueIsNotNull(id, "workRequest.id");
      return id;
    }

    public Enqueuer(DefaultConstructorMarker marker) {
      this();
    }
  }
}
