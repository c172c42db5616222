/*
 * Declares callbacks and queries for a bucket of items, including opening, syncing, adding,
 * removing and renaming items, navigation and retry, and loading and membership checks. It holds
 * no logic, so all behaviour, threading and ordering rules come from its implementors.
 */
package app.bucket3;

import com.dorterel.app.domain.model.BucketItem;
import com.dorterel.app.domain.model.BucketSyncedItem;
import com.dorterel.app.domain.model.DorteRelApiV2Bucket;

import androidx.work.OneTimeWorkRequest;
import u1.z_2;

public interface BucketListener {
    void openItem(BucketItem bucketItem);

    void syncBucket(BucketItem bucketItem);

    void showBucket(DorteRelApiV2Bucket bucket);

    void markSynced(BucketSyncedItem bucketItem);

    void clearBucket();

    void onBack();

    void updateItem(BucketItem bucketItem, String newName);

    z_2 getState();

    void onClose();

    boolean isLoading();

    void onSelect();

    void onRetry();

    void refresh();

    boolean hasItem(String bucketItemId);

    void addItem(BucketItem bucketItem);

    void removeItem(BucketItem bucketItem);

    /**
     * Returns a WorkManager one-time request for the given item, not a plain state value.
     */
    OneTimeWorkRequest getItemState(BucketItem bucketItem);

    void renameItem(BucketItem bucketItem, String updatedName);
}
