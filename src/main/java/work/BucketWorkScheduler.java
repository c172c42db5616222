/*
 * Implements BucketListener by turning each bucket event into background work through the work
 * manager that WorkManagerProvider supplies. Item events go to UploaderWorker's Companion together
 * with this scheduler. Other events enqueue download, cleanup or private-bucket syncing work, and
 * some calls act directly on a unique work name or tag. Status queries look up work info for a
 * name or tag, call get() on the result and scan the states. getState() fetches the work manager
 * anew on each call, and any throwable from these lookups is passed up unchanged through rethrow.
 */
package work;

import ah.l_2;

import com.dorterel.app.domain.model.BucketItem;
import com.dorterel.app.domain.model.BucketSyncedItem;
import com.dorterel.app.domain.model.DorteRelApiV2Bucket;
import com.dorterel.app.live.workers.ContentCleanerWorker;
import com.dorterel.app.live.workers.PrivateBucketsSyncingWorker;
import com.dorterel.app.live.workers.UploaderWorker;
import com.dorterel.app.live.workers.DorteRelDownloadWorker;

import java.util.Collection;
import java.util.List;

import app.bucket3.BucketListener;

import androidx.work.OneTimeWorkRequest;
import u1.y_2;
import u1.z_2;

public final class BucketWorkScheduler implements BucketListener {
  /**
   * This is the only state; every work-manager call goes through it by way of getState().
   */
  private final WorkManagerProvider workManagerProvider;

  public BucketWorkScheduler(WorkManagerProvider workManagerProvider) {
    super();
    l_2.f(workManagerProvider, "workManagerProvider");
    this.workManagerProvider = workManagerProvider;
  }

  @Override
  public void addItem(BucketItem bucket) {
    l_2.f(bucket, "bucket");
    UploaderWorker.Companion.addItem(this, bucket);
  }

  @Override
  public void showBucket(DorteRelApiV2Bucket dorteRelBucket) {
    l_2.f(dorteRelBucket, "dorteRelBucket");
    // The bucket argument is only checked here; the enqueue call receives this scheduler and not
    // the bucket.
    DorteRelDownloadWorker.Companion.enqueue(this);
  }

  @Override
  public void markSynced(BucketSyncedItem bucketSynced) {
    l_2.f(bucketSynced, "bucketSynced");
    UploaderWorker.Companion.markSynced(this, bucketSynced);
  }

  @Override
  public void clearBucket() {
    try {
      // Looks up work by the name "NAME_CONTENT_CLEANER_WORKER"; the loop below matches only
      // ENQUEUED entries.
      List<y_2> contentCleanerWorkerInfo = (List) getState().l("NAME_CONTENT_CLEANER_WORKER").get();
      l_2.e(contentCleanerWorkerInfo, "contentCleanerWorkerInfo");
      Collection<y_2> workInfos = (Collection<y_2>) contentCleanerWorkerInfo;
      boolean scheduledOrRunning = false;
      if (!workInfos.isEmpty()) {
        for (y_2 workInfo : workInfos) {
          if (workInfo.a() == y_2.a_2.ENQUEUED) {
            scheduledOrRunning = true;
            break;
          }
        }
      }
      boolean alreadyScheduled = scheduledOrRunning;
      // Cleanup is enqueued whenever no entry is ENQUEUED, so an empty list, or one holding only
      // entries in other states, leads to a new enqueue.
      if (!alreadyScheduled) {
        ContentCleanerWorker.Scheduler.enqueueCleanup(this);
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  @Override
  public void refresh() {
    String uniqueWorkName = "TAG_WE_TRANSFER_DOWNLOADER";
    this.getState().d(uniqueWorkName);
  }

  @Override
  public void renameItem(BucketItem bucket, String teamId) {
    l_2.f(bucket, "bucket");
    l_2.f(teamId, "teamId");
    UploaderWorker.Companion.renameItem(this, bucket, teamId);
  }

  @Override
  public z_2 getState() {
    return workManagerProvider.getWorkManager();
  }

  @Override
  public void onSelect() {
    // This is the same name that onClose checks before enqueuing periodic syncing work.
    String uniqueWorkName = "PERIODIC_PRIVATE_BUCKET_SYNCING_WORKER";
    this.getState().d(uniqueWorkName);
  }

  @Override
  public boolean isLoading() {
    try {
      // Looks up work by tag; only RUNNING counts as loading, so work that is merely ENQUEUED
      // gives false.
      List<y_2> workersInfo = (List) getState().k("TAG_UPLOADER_WORKER").get();
      l_2.e(workersInfo, "workersInfo");
      Collection<y_2> workInfos = (Collection<y_2>) workersInfo;
      boolean z = false;
      if (!workInfos.isEmpty()) {
        for (y_2 workInfo : workInfos) {
          if (workInfo.a() == y_2.a_2.RUNNING) {
            z = true;
            break;
          }
        }
      }
      return z;
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  @Override
  public void onBack() {
    PrivateBucketsSyncingWorker.Companion.enqueueImmediate(this);
  }

  @Override
  public void onRetry() {
    String uniqueWorkName = "TAG_UPLOADER_WORKER";
    // This is the same string that isLoading queries by tag and that hasItem looks for in each
    // entry's b().
    this.getState().c(uniqueWorkName);
  }

  @Override
  public void onClose() {
    try {
      List<y_2> privateBucketSyncingWorkerInfo = (List) getState().l("PERIODIC_PRIVATE_BUCKET_SYNCING_WORKER").get();
      l_2.e(privateBucketSyncingWorkerInfo, "privateBucketSyncingWorkerInfo");
      Collection<y_2> workInfos = (Collection<y_2>) privateBucketSyncingWorkerInfo;
      boolean scheduledOrRunning = false;
      if (!workInfos.isEmpty()) {
        for (y_2 workInfo : workInfos) {
          if (workInfo.a() == y_2.a_2.ENQUEUED) {
            scheduledOrRunning = true;
            break;
          }
        }
      }
      boolean alreadyScheduled = scheduledOrRunning;
      // The periodic enqueue is skipped while any entry under that name is ENQUEUED.
      if (!alreadyScheduled) {
        PrivateBucketsSyncingWorker.Companion.enqueuePeriodic(this);
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  @Override
  public boolean hasItem(String bucketLocalId) {
    try {
      l_2.f(bucketLocalId, "bucketLocalId");
      boolean result;
      // Looks up work with k() using the bucket's local id; a null or empty list returns false at
      // once.
      List<y_2> workersInfo = (List) getState().k(bucketLocalId).get();
      boolean wasFound = false;
      if (workersInfo == null || workersInfo.isEmpty()) {
        result = false;
        return result;
      }
      for (Object element : workersInfo) {
        y_2 it;
        it = (y_2) element;
        String uploaderTag = "TAG_UPLOADER_WORKER";
        boolean matches;
        // An entry matches only if its b() contains the uploader tag and its state is RUNNING or
        // ENQUEUED. For example, a RUNNING entry without the tag does not match, and neither does
        // a tagged entry in any other state.
        if (it.b().contains(uploaderTag)) {
          y_2.a_2 state = it.a();
          if (state == y_2.a_2.RUNNING || state == y_2.a_2.ENQUEUED) {
            matches = true;
          } else {
            matches = false;
          }
        } else {
          matches = false;
        }
        if (matches) {
          wasFound = true;
          break;
        }
      }
      result = wasFound;
      return result;
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  @Override
  public void removeItem(BucketItem bucket) {
    l_2.f(bucket, "bucket");
    UploaderWorker.Companion.removeItem(this, bucket);
  }

  @Override
  public void openItem(BucketItem bucket) {
    l_2.f(bucket, "bucket");
    UploaderWorker.Companion.openItem(this, bucket);
  }

  @Override
  public void syncBucket(BucketItem bucket) {
    l_2.f(bucket, "bucket");
    UploaderWorker.Companion.syncBucket(this, bucket);
  }

  @Override
  public OneTimeWorkRequest getItemState(BucketItem bucket) {
    l_2.f(bucket, "bucket");
    // Unlike the other item calls, this one does not pass the scheduler and returns whatever
    // getItemState gives for the bucket.
    return UploaderWorker.Companion.getItemState(bucket);
  }

  @Override
  public void updateItem(BucketItem bucket, String teamId) {
    l_2.f(bucket, "bucket");
    l_2.f(teamId, "teamId");
    UploaderWorker.Companion.updateItem(this, bucket, teamId);
  }

  // Rethrows any throwable, checked ones included, without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
