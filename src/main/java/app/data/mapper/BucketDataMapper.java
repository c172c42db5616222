/*
 * Declares the contract for moving buckets between the network collection form, the database row
 * and the domain item types, with BucketDataMapperImpl2 as an implementation. DefaultImpls lets
 * callers omit the boolean of transformBucketToDatabaseBucket, which then becomes true.
 */
package app.data.mapper;

import com.dorterel.app.data.net.entities.CollectionEntity;
import com.dorterel.app.data.storage.database.models.BucketDb;
import com.dorterel.app.domain.model.BucketItem;
import com.dorterel.app.domain.model.BucketSyncedItem;
import com.dorterel.app.domain.model.ReceivedBucketState;

import kotlin.Pair;

public interface BucketDataMapper {
    /**
     * Pairs the synced item with the processing state reported in the same entity.
     */
    Pair<BucketSyncedItem, ReceivedBucketState> mapToSyncedBucketWithState(String str, CollectionEntity collectionEntity);

    BucketSyncedItem mapToBucketSyncedItem(String str, CollectionEntity collectionEntity);

    /**
     * In BucketDataMapperImpl2 the boolean decides whether the operation version is written to the
     * row.
     */
    BucketDb transformBucketToDatabaseBucket(BucketItem bucketItem, boolean z);

    BucketItem transformDatabaseBucket(BucketDb bucketDb);

    public static final class DefaultImpls {
        // Bit 2 of the mask means the flag was omitted and defaults to true.
        public static BucketDb transformBucketToDatabaseBucket$default(BucketDataMapper bucketDataMapper, BucketItem bucketItem, boolean z, int i, Object obj) {
            // A non-null trailing argument is rejected with UnsupportedOperationException; only
            // null goes on to the mapping.
            if (obj == null) {
                if ((i & 2) != 0) {
                    z = true;
                }
                return bucketDataMapper.transformBucketToDatabaseBucket(bucketItem, z);
            }
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: transformBucketToDatabaseBucket");
        }
    }
}
