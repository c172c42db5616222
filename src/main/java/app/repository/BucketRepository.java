/*
 * Suspending remote bucket calls. Renaming and deleting complete with Unit. shareBucket takes a
 * BucketItem and a BucketType and yields a BucketSyncedItem. The two lookups return a BucketItem
 * or a DorteRelApiV2Bucket through the continuation.
 */
package app.repository;

import com.dorterel.app.domain.model.BucketItem;
import com.dorterel.app.domain.model.BucketSyncedItem;
import com.dorterel.app.domain.model.BucketType;
import com.dorterel.app.domain.model.DorteRelApiV2Bucket;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface BucketRepository {
    Object renameBucket(String bucketId, String name, Continuation<? super Unit> continuation);

    Object shareBucket(BucketItem bucketItem, BucketType bucketType, Continuation<? super BucketSyncedItem> continuation);

    Object fetchSyncedBucket(String bucketId, Continuation<? super BucketItem> continuation);

    Object getBucketByUrl(String bucketId, String teamId, Continuation<? super DorteRelApiV2Bucket> continuation);

    Object deleteBucket(String bucketId, Continuation<? super Unit> continuation);
}
