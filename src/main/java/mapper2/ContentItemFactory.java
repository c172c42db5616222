package mapper2;

import app.bucket.state2.BucketPermissions;
import app.bucket.state2.CollaborationBucket;

import com.dorterel.app.domain.model.BucketItem;

import app.contentgrid.AdapterModel;

import java.util.List;

/**
 * Builds the bucket state for a bucket, using {@link CollaborationBucket}
 * when a permission token is given.
 */
public final class ContentItemFactory {

    public final BucketPermissions create(
        String title,
        List<AdapterModel> adapterModels,
        String accessToken,
        BucketItem bucket,
        String permissionToken
    ) {
        return permissionToken != null
            ? new CollaborationBucket(title, adapterModels, accessToken, bucket, permissionToken)
            : new BucketPermissions(title, adapterModels, accessToken, bucket);
    }
}
