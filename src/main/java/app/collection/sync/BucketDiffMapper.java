/*
 * Contract for turning a server collection diff and its matching local bucket into a
 * SyncedBucketDiff; CollectionDiffMapper implements it.
 */
package app.collection.sync;

import com.dorterel.app.data.net.entities.CollectionDiffEntity;
import com.dorterel.app.domain.model.BucketSyncedItem;
import com.dorterel.app.domain.model.SyncedBucketDiff;

public interface BucketDiffMapper {
	SyncedBucketDiff toSyncedBucketDiff(final CollectionDiffEntity collectionDiffEntity, final BucketSyncedItem localBucket);
}
