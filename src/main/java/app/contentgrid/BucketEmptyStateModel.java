/*
 * Describes the placeholder for a bucket with no items: the bucket plus two flags, one for showing
 * add-items text and one for a read-only bucket. It is an immutable value type whose equals and
 * hashCode cover all three fields.
 */
package app.contentgrid;

import com.dorterel.app.domain.model.BucketItem;
import kotlin.jvm.internal.Intrinsics;

public final class BucketEmptyStateModel extends GridItemBase {
    private final BucketItem bucket;
    private final boolean presentAddItemsToBoardText;
    private final boolean readOnlyBucket;

    public BucketEmptyStateModel(BucketItem bucket, boolean presentAddItemsToBoardText, boolean readOnlyBucket) {
        // Passes null as the DefaultConstructorMarker, because that is the only GridItemBase
        // constructor that subclasses can reach.
        super(null);
        Intrinsics.checkNotNullParameter(bucket, "bucket");
        this.bucket = bucket;
        this.presentAddItemsToBoardText = presentAddItemsToBoardText;
        this.readOnlyBucket = readOnlyBucket;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BucketEmptyStateModel)) {
            return false;
        }
        BucketEmptyStateModel bucketEmptyStateModel = (BucketEmptyStateModel) obj;
        if (!Intrinsics.areEqual(this.bucket, bucketEmptyStateModel.bucket)) {
            return false;
        }
        if (this.presentAddItemsToBoardText != bucketEmptyStateModel.presentAddItemsToBoardText) {
            return false;
        }
        return this.readOnlyBucket == bucketEmptyStateModel.readOnlyBucket;
    }

    public int hashCode() {
        int bucketHash = this.bucket.hashCode() * 31;
        boolean presentText = this.presentAddItemsToBoardText;
        int readOnlyHash = 1;
        // Adds 1 or 0 for presentAddItemsToBoardText to the bucket hash after it has been scaled
        // by 31.
        int hashCode = bucketHash + (presentText ? 1 : 0);
        int shiftedHash = hashCode * 31;
        boolean readOnly = this.readOnlyBucket;
        // readOnlyHash stays 1 when the bucket is read-only and becomes 0 otherwise. For example,
        // flags true and false give bucket.hashCode() * 961 + 31.
        if (!readOnly) {
            readOnlyHash = readOnly ? 1 : 0;
        }
        return shiftedHash + readOnlyHash;
    }

    public final BucketItem getBucket() {
        return this.bucket;
    }

    public final boolean getPresentAddItemsToBoardText() {
        return this.presentAddItemsToBoardText;
    }

    public final boolean isReadOnlyBucket() {
        return this.readOnlyBucket;
    }

    public String toString() {
        return "ContentBucketGridItemAdapterEmptyStateModel(bucket=" + this.bucket + ", presentAddItemsToBoardText=" + this.presentAddItemsToBoardText + ", isReadOnlyBucket=" + this.readOnlyBucket + ')';
    }
}
