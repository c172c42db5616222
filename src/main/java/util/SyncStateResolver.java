package util;

import com.dorterel.app.domain.model.BucketItem;

import sync.SyncState;

/**
 * Sync state of a bucket, for its sync indicator.
 */
public interface SyncStateResolver {

    SyncState resolve(BucketItem bucket);
}
