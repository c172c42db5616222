/*
 * Works out a bucket's sync state from two sources. BucketListener reports pending work by local
 * id, and the bucket's own contents carry per-item upload and sync flags. Pending work always wins
 * and gives Syncing. Only a synced bucket has its contents checked. Any other bucket is NotSynced.
 */
package app.ui;

import app.bucket3.BucketListener;
import app.sync.SyncStatus;

import com.dorterel.app.domain.model.BucketItem;
import com.dorterel.app.domain.model.BucketSyncedItem;
import com.dorterel.app.domain.model.FileContentItem;
import com.dorterel.app.domain.model.WebContentItem;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Resolves the sync status of a bucket.
 */
public final class BucketSyncStatusResolver {
    /**
     * Asked by bucket local id whether work is queued or running for that bucket.
     */
    private final BucketListener workerManager;

    public BucketSyncStatusResolver(BucketListener workerManager) {
        Intrinsics.checkNotNullParameter(workerManager, "workerManager");
        this.workerManager = workerManager;
    }

    private final SyncStatus computeSyncStatus(BucketItem bucketItem) {
        // resolveSyncStatus checks the type before calling here, so this branch is only a guard
        // for other callers.
        if (!(bucketItem instanceof BucketSyncedItem)) {
            return SyncStatus.NotSynced.INSTANCE;
        }

        // Check if all files are uploaded
        List<FileContentItem> files = new ArrayList<>();
        // Only file and web items are checked. Content of any other type never affects the result.
        for (Object content : bucketItem.getContents()) {
            if (content instanceof FileContentItem) {
                files.add((FileContentItem) content);
            }
        }
        boolean allFilesUploaded = true;
        for (FileContentItem file : files) {
            if (!file.isUploaded()) {
                allFilesUploaded = false;
                break;
            }
        }

        // Check if all web items are synced
        List<WebContentItem> webItems = new ArrayList<>();
        for (Object content : bucketItem.getContents()) {
            if (content instanceof WebContentItem) {
                webItems.add((WebContentItem) content);
            }
        }
        boolean allWebItemsSynced = true;
        for (WebContentItem webItem : webItems) {
            if (!webItem.isSynced()) {
                allWebItemsSynced = false;
                break;
            }
        }

        // Both flags start true, so a bucket with no file or web items (including an empty one)
        // counts as Synced.
        return (allFilesUploaded && allWebItemsSynced) ? SyncStatus.Synced.INSTANCE : SyncStatus.NotSynced.INSTANCE;
    }

    public final SyncStatus resolveSyncStatus(BucketItem bucketItem) {
        Intrinsics.checkNotNullParameter(bucketItem, "bucket");
        // The pending-work check runs first, so a bucket whose contents are all uploaded still
        // reads as Syncing while work for it exists.
        return workerManager.hasItem(bucketItem.getLocalId())
                ? SyncStatus.Syncing.INSTANCE
                : bucketItem instanceof BucketSyncedItem
                ? computeSyncStatus(bucketItem)
                : SyncStatus.NotSynced.INSTANCE;
    }
}
