package app.bucket.dao;

import com.dorterel.app.data.storage.database.models.BucketUserDb;
import com.dorterel.app.data.storage.database.models.BucketUserWithUserDb;

import java.util.List;

/**
 * Every method except insertBucketUser is keyed by the bucket's local id.
 */
public interface BucketUserDao {
    Object insertBucketUser(BucketUserDb bucketUser, rg.d_2<? super og.s_2> continuation);

    Object getBucketUsers(String bucketLocalId, rg.d_2<? super List<BucketUserWithUserDb>> continuation);

    Object deleteBucketUsers(String bucketLocalId, rg.d_2<? super og.s_2> continuation);

    Object countBucketUsers(String bucketLocalId, rg.d_2<? super Integer> continuation);

    Object countBucketUserRows(String bucketLocalId, rg.d_2<? super Integer> continuation);

    Object updateBucketUserRole(String bucketLocalId, String userLocalId, String newRole, rg.d_2<? super og.s_2> continuation);

    /**
     * Takes several user ids in one call, all within the given bucket.
     */
    Object removeBucketUsers(String bucketLocalId, List<String> userLocalIds, rg.d_2<? super og.s_2> continuation);
}
