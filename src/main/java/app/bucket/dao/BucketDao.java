package app.bucket.dao;

import com.dorterel.app.data.storage.database.models.BucketDb;

import java.util.List;

/**
 * Buckets are identified by local id in every method except findBucketByRemoteId, getBucketsByUser
 * and the methods that take no id.
 */
public interface BucketDao {
    /**
     * Unlike every other method here, this one returns void and takes no continuation.
     */
    void insertBucket(BucketDb bucket);

    Object getActiveBuckets(rg.d_2<? super List<BucketDb>> continuation);

    Object getLatestBucket(rg.d_2<? super BucketDb> continuation);

    Object getBucketById(String localId, rg.d_2<? super BucketDb> continuation);

    Object getBucketsByUser(String userId, rg.d_2<? super List<BucketDb>> continuation);

    Object getAllBuckets(rg.d_2<? super List<BucketDb>> continuation);

    Object updateBucketStatus(String localId, rg.d_2<? super og.s_2> continuation);

    /**
     * The expiry date is passed as a String.
     */
    Object updateBucketExpiry(String localId, String expiryDate, rg.d_2<? super og.s_2> continuation);

    Object deleteBucket(String localId, rg.d_2<? super og.s_2> continuation);

    /**
     * The bucket id comes last, after the five values it sets, so callers must keep this argument
     * order.
     */
    Object updateBucketSettings(String title, String collectUrl, String status, String expiryDate, String userId, String bucketLocalId, rg.d_2<? super og.s_2> continuation);

    Object findBucketByRemoteId(String remoteId, rg.d_2<? super BucketDb> continuation);

    Object deleteAllBuckets(rg.d_2<? super og.s_2> continuation);

    Object markBucketSynced(String bucketLocalId, rg.d_2<? super og.s_2> continuation);

    Object renameBucket(String bucketLocalId, String newTitle, rg.d_2<? super og.s_2> continuation);

    Object updateBucketTitle(String bucketLocalId, String title, rg.d_2<? super og.s_2> continuation);

    Object updateBucketMetadata(String bucketLocalId, String title, String status, long updatedAt, rg.d_2<? super og.s_2> continuation);

    Object updateBucketToken(String bucketLocalId, String newToken, rg.d_2<? super og.s_2> continuation);
}
