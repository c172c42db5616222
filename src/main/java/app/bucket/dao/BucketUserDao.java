/*
 * Declares the operations on rows that link users to buckets: adding a link, reading a bucket's
 * links together with user data, counting, changing a user's role in a bucket, and removing links
 * for a whole bucket or for listed users. Each method takes a Continuation and returns Object, as
 * a Kotlin suspend function does when called from Java.
 */
package app.bucket.dao;

import com.dorterel.app.data.storage.database.models.BucketUserDb;
import com.dorterel.app.data.storage.database.models.BucketUserWithUserDb;

import java.util.List;

/**
 * Every method except insertBucketUser and countUserBuckets is keyed by the bucket's local id.
 */
public interface BucketUserDao {
    Object insertBucketUser(BucketUserDb bucketUser, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

    Object getBucketUsers(String bucketLocalId, kotlin.coroutines.Continuation<? super List<BucketUserWithUserDb>> continuation);

    Object deleteBucketUsers(String bucketLocalId, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

    Object countBucketUsers(String bucketLocalId, kotlin.coroutines.Continuation<? super Integer> continuation);

    Object countBucketUserRows(String bucketLocalId, kotlin.coroutines.Continuation<? super Integer> continuation);

    /**
     * Keyed by a user's public id, whereas updateBucketUserRole and removeBucketUsers take user
     * local ids.
     */
    Object countUserBuckets(String userPublicId, kotlin.coroutines.Continuation<? super Integer> continuation);

    Object updateBucketUserRole(String bucketLocalId, String userLocalId, String newRole, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

    Object removeBucketUsers(String bucketLocalId, List<String> userLocalIds, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);
}
