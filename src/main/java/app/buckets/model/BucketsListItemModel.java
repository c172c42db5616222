/*
 * A buckets-list row that carries a bucket, its SyncStatus and an item count. It is compared by
 * value across all three fields, and the hash uses the same three, so the two stay consistent for
 * lists that detect changes.
 */
package app.buckets.model;

import app.sync.SyncStatus;

import com.dorterel.app.domain.model.BucketItem;

import java.util.Objects;

public final class BucketsListItemModel implements ListItemModel {
    private final BucketItem bucket;
    private final SyncStatus syncStatus;
    private final int itemCount;

    public BucketsListItemModel(BucketItem bucket, SyncStatus syncStatus, int itemCount) {
        this.bucket = bucket;
        this.syncStatus = syncStatus;
        this.itemCount = itemCount;
    }

    public final BucketItem getBucket() {
        return bucket;
    }

    public final SyncStatus getSyncStatus() {
        return syncStatus;
    }

    public final int getItemCount() {
        return itemCount;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BucketsListItemModel)) {
            return false;
        }
        BucketsListItemModel model = (BucketsListItemModel) other;
        // Objects.equals accepts a null bucket or a null status. A change in any one field makes
        // the rows unequal: the same bucket with count 5 but a different status counts as a
        // different row.
        return Objects.equals(bucket, model.bucket) && Objects.equals(syncStatus, model.syncStatus) && itemCount == model.itemCount;
    }

    @Override
    public int hashCode() {
        return Objects.hash(bucket, syncStatus, itemCount);
    }
}
