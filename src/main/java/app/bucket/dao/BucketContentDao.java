/*
 * Declares the operations on bucket content rows that place a content id in a bucket at a
 * position, read those rows back, reorder or move them, and remove them, plus a paged feed of
 * recent items. Each method takes a Kotlin Continuation and returns Object, which is how a Kotlin
 * suspend function looks when called from Java.
 */
package app.bucket.dao;

import com.dorterel.app.data.storage.database.models.BucketContentDb;
import com.dorterel.app.data.storage.database.models.RecentContentItemDb;

import java.util.List;

public interface BucketContentDao {
    Object insertContent(BucketContentDb content, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

    Object getBucketContents(String bucketLocalId, kotlin.coroutines.Continuation<? super List<BucketContentDb>> continuation);

    Object getBucketContentsLimited(String bucketLocalId, int limit, kotlin.coroutines.Continuation<? super List<BucketContentDb>> continuation);

    /**
     * The feed is paged by limit and offset; for example, limit 20 with offset 40 asks for the
     * third page of 20.
     */
    Object getRecentContent(int limit, int offset, kotlin.coroutines.Continuation<? super List<RecentContentItemDb>> continuation);

    /**
     * Takes no current bucket id, only the content id, the target bucket and the target position.
     */
    Object moveContent(String contentLocalId, String newBucketLocalId, int newPosition, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

    Object updatePosition(String bucketLocalId, String contentLocalId, int newPosition, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

    Object deleteContent(String bucketLocalId, String contentLocalId, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

    Object countContentInBucket(String bucketLocalId, kotlin.coroutines.Continuation<? super Integer> continuation);

    Object findBucketIdByContent(String contentLocalId, kotlin.coroutines.Continuation<? super String> continuation);

    Object deleteContents(String bucketLocalId, List<String> contentLocalIds, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);
}
