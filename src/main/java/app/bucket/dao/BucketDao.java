/*
 * Declares the operations on bucket records: creating one, fetching one or several by different
 * keys, updating single fields or several at once, marking sync state, and deleting one or all.
 * insertBucket is declared as a plain call that takes no Continuation. Every other method takes
 * one and returns Object, as a Kotlin suspend function does when called from Java.
 */
package app.bucket.dao;

import com.dorterel.app.data.storage.database.models.BucketDb;

import java.util.List;

public interface BucketDao {
    void insertBucket(BucketDb bucket);

    Object getActiveBuckets(kotlin.coroutines.Continuation<? super List<BucketDb>> continuation);

    Object getLatestBucket(kotlin.coroutines.Continuation<? super BucketDb> continuation);

    Object getBucketById(String localId, kotlin.coroutines.Continuation<? super BucketDb> continuation);

    Object getBucketsByUser(String userId, kotlin.coroutines.Continuation<? super List<BucketDb>> continuation);

    Object getAllBuckets(kotlin.coroutines.Continuation<? super List<BucketDb>> continuation);

    /**
     * Takes only the bucket id, so the caller passes no status value here.
     */
    Object updateBucketStatus(String localId, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

    Object updateBucketExpiry(String localId, String expiryDate, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

    Object deleteBucket(String localId, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

    /**
     * The bucket id comes last, after the five field values; callers passing arguments by position
     * must keep this order.
     */
    Object updateBucketSettings(String title, String collectUrl, String status, String expiryDate, String userId, String bucketLocalId, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

    Object findBucketByRemoteId(String remoteId, kotlin.coroutines.Continuation<? super BucketDb> continuation);

    Object deleteAllBuckets(kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

    Object markBucketSynced(String bucketLocalId, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

    Object renameBucket(String bucketLocalId, String newTitle, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

    Object updateBucketTitle(String bucketLocalId, String title, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

    /**
     * updatedAt is a long, while updateBucketExpiry takes its date as a String.
     */
    Object updateBucketMetadata(String bucketLocalId, String title, String status, long updatedAt, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

    Object updateBucketToken(String bucketLocalId, String newToken, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);
}
