package app.bucket.dao;

import com.dorterel.app.data.storage.database.models.BucketContentDb;
import com.dorterel.app.data.storage.database.models.RecentContentItemDb;

import java.util.List;

/**
 * Every method takes a trailing continuation and returns Object. The value each method delivers is
 * given by the continuation's type argument.
 */
public interface BucketContentDao {
    Object insertContent(BucketContentDb content, rg.d_2<? super og.s_2> continuation);

    Object getBucketContents(String bucketLocalId, rg.d_2<? super List<BucketContentDb>> continuation);

    Object getBucketContentsLimited(String bucketLocalId, int limit, rg.d_2<? super List<BucketContentDb>> continuation);

    Object getRecentContent(int limit, int offset, rg.d_2<? super List<RecentContentItemDb>> continuation);

    /**
     * No source bucket is passed. The implementation matches rows on the content id alone.
     */
    Object moveContent(String contentLocalId, String newBucketLocalId, int newPosition, rg.d_2<? super og.s_2> continuation);

    Object updatePosition(String bucketLocalId, String contentLocalId, int newPosition, rg.d_2<? super og.s_2> continuation);

    Object deleteContent(String bucketLocalId, String contentLocalId, rg.d_2<? super og.s_2> continuation);

    Object countContentInBucket(String bucketLocalId, rg.d_2<? super Integer> continuation);

    Object findBucketIdByContent(String contentLocalId, rg.d_2<? super String> continuation);

    Object deleteContents(String bucketLocalId, List<String> contentLocalIds, rg.d_2<? super og.s_2> continuation);
}
