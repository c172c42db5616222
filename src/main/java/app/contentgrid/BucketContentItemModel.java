/*
 * Describes one content entry shown inside a bucket: a ContentItem with display text, playback and
 * detail flags, an icon URL, an aspect ratio, the owning BucketItem and a selection status. Every
 * field is fixed except status. setStatus and toggleSelection change status in place, while
 * withStatus returns a fresh copy through copyWithDefaults$default and copy. Because equals and
 * hashCode both read status, an instance held in a hash-based collection changes its hash when its
 * status changes. The mask-taking constructor and copy helper use one bit per parameter in
 * declaration order, from 1 for content up to 256 for status.
 */
package app.contentgrid;

import com.dorterel.app.domain.model.BucketItem;
import com.dorterel.app.domain.model.ContentItem;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class BucketContentItemModel implements SelectableGridItem {
    private final String aspectRatio;
    private final BucketItem bucket;
    private final ContentItem content;
    private final String favIconUrl;
    private final boolean isPlayable;
    private final boolean isShowContentDetails;
    private final String subTitle;
    private ContentUiState status;
    private final String title;

    /**
     * content, aspectRatio, bucket and status must be non-null or checkNotNullParameter throws;
     * title, subTitle and favIconUrl may be null.
     */
    public BucketContentItemModel(ContentItem content, String title, String subTitle, boolean isPlayable, boolean isShowContentDetails, String favIconUrl, String aspectRatio, BucketItem bucket, ContentUiState status) {
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(aspectRatio, "aspectRatio");
        Intrinsics.checkNotNullParameter(bucket, "bucket");
        Intrinsics.checkNotNullParameter(status, "status");
        this.content = content;
        this.title = title;
        this.subTitle = subTitle;
        this.isPlayable = isPlayable;
        this.isShowContentDetails = isShowContentDetails;
        this.favIconUrl = favIconUrl;
        this.aspectRatio = aspectRatio;
        this.bucket = bucket;
        this.status = status;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public BucketContentItemModel(ContentItem content, String title, String subTitle, boolean isPlayable, boolean isShowContentDetails, String favIconUrl, String aspectRatio, BucketItem bucket, ContentUiState status, int mask, DefaultConstructorMarker marker) {
        // Only bits 2, 4, 8, 16, 32 and 256 are read, so content, aspectRatio and bucket always
        // come from the arguments. For example, mask 258 (256 + 2) gives a null title and NORMAL
        // status and keeps the other values passed in.
        this(content, (mask & 2) != 0 ? null : title, (mask & 4) != 0 ? null : subTitle, (mask & 8) != 0 ? false : isPlayable, (mask & 16) != 0 ? false : isShowContentDetails, (mask & 32) != 0 ? null : favIconUrl, aspectRatio, bucket, (mask & 256) != 0 ? ContentUiState.NORMAL : status);
    }

    // Each set bit in mask keeps the current value of the matching property.
    public static BucketContentItemModel copyWithDefaults$default(BucketContentItemModel model, ContentItem content, String title, String subTitle, boolean isPlayable, boolean isShowContentDetails, String favIconUrl, String aspectRatio, BucketItem bucket, ContentUiState status, int mask, Object unused) {
        // A clear bit takes the matching argument instead. withStatus passes 255, which sets bits
        // 1 through 128 and keeps all eight other properties, while bit 256 stays clear and lets
        // the passed status through. The result goes through copy, so the same null checks apply.
        return model.copy((mask & 1) != 0 ? model.getContent() : content, (mask & 2) != 0 ? model.getTitle() : title, (mask & 4) != 0 ? model.getSubTitle() : subTitle, (mask & 8) != 0 ? model.isPlayable() : isPlayable, (mask & 16) != 0 ? model.isShowContentDetails() : isShowContentDetails, (mask & 32) != 0 ? model.getFavIconUrl() : favIconUrl, (mask & 64) != 0 ? model.getAspectRatio() : aspectRatio, (mask & 128) != 0 ? model.bucket : bucket, (mask & 256) != 0 ? model.getStatus() : status);
    }

    @Override
    public String getSubTitle() {
        return this.subTitle;
    }

    public ContentUiState getStatus() {
        return this.status;
    }

    public String getAspectRatio() {
        return this.aspectRatio;
    }

    public boolean isPlayable() {
        return this.isPlayable;
    }

    public SelectableGridItem withStatus(ContentUiState status) {
        Intrinsics.checkNotNullParameter(status, "status");
        // Returns a new instance rather than changing this one. The nulls and falses passed here
        // never reach the result because mask 255 takes those fields from this model.
        return copyWithDefaults$default(this, null, null, null, false, false, null, null, null, status, 255, null);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BucketContentItemModel)) {
            return false;
        }
        BucketContentItemModel bucketContentItemModel = (BucketContentItemModel) obj;
        if (!Intrinsics.areEqual(getContent(), bucketContentItemModel.getContent())) {
            return false;
        }
        if (!Intrinsics.areEqual(getTitle(), bucketContentItemModel.getTitle())) {
            return false;
        }
        if (!Intrinsics.areEqual(getSubTitle(), bucketContentItemModel.getSubTitle())) {
            return false;
        }
        if (isPlayable() != bucketContentItemModel.isPlayable()) {
            return false;
        }
        if (isShowContentDetails() != bucketContentItemModel.isShowContentDetails()) {
            return false;
        }
        if (!Intrinsics.areEqual(getFavIconUrl(), bucketContentItemModel.getFavIconUrl())) {
            return false;
        }
        if (!Intrinsics.areEqual(getAspectRatio(), bucketContentItemModel.getAspectRatio())) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bucket, bucketContentItemModel.bucket)) {
            return false;
        }
        // Status takes part in equality, so two models of the same content stop being equal once
        // one of them is selected.
        return getStatus() == bucketContentItemModel.getStatus();
    }

    public ContentItem getContent() {
        return this.content;
    }

    public void setStatus(ContentUiState contentUiState) {
        Intrinsics.checkNotNullParameter(contentUiState, "<set-?>");
        this.status = contentUiState;
    }

    public String getFavIconUrl() {
        return this.favIconUrl;
    }

    public String getTitle() {
        return this.title;
    }

    public boolean isShowContentDetails() {
        return this.isShowContentDetails;
    }

    public int hashCode() {
        // Each step multiplies the running value by 31 and adds the next field's hash, in the same
        // order that equals compares the fields; a null title or subtitle adds 0.
        int hashCode = ((((getContent().hashCode() * 31) + (getTitle() == null ? 0 : getTitle().hashCode())) * 31) + (getSubTitle() == null ? 0 : getSubTitle().hashCode())) * 31;
        boolean isPlayable = isPlayable();
        int showDetailsHash = 1;
        int playableHash = (hashCode + (isPlayable ? 1 : 0)) * 31;
        boolean isShowContentDetails = isShowContentDetails();
        // showDetailsHash stays 1 when the flag is true and becomes 0 when it is false, matching
        // the 1 or 0 that isPlayable adds above.
        if (!isShowContentDetails) {
            showDetailsHash = isShowContentDetails ? 1 : 0;
        }
        // The bucket and status hashes come last. Since setStatus can change status, the result
        // can differ for the same instance over time.
        return ((((((((playableHash + showDetailsHash) * 31) + (getFavIconUrl() != null ? getFavIconUrl().hashCode() : 0)) * 31) + getAspectRatio().hashCode()) * 31) + this.bucket.hashCode()) * 31) + getStatus().hashCode();
    }

    /**
     * Builds a new model from all nine values as given, applying no defaults, and repeats the
     * constructor's non-null checks.
     */
    public final BucketContentItemModel copy(ContentItem content, String title, String subTitle, boolean isPlayable, boolean showContentDetails, String favIconUrl, String aspectRatio, BucketItem bucket, ContentUiState status) {
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(aspectRatio, "aspectRatio");
        Intrinsics.checkNotNullParameter(bucket, "bucket");
        Intrinsics.checkNotNullParameter(status, "status");
        return new BucketContentItemModel(content, title, subTitle, isPlayable, showContentDetails, favIconUrl, aspectRatio, bucket, status);
    }

    /**
     * Exposed only on this class and not through SelectableGridItem, so callers need this concrete
     * type to reach the bucket.
     */
    public final BucketItem getBucket() {
        return this.bucket;
    }

    public void toggleSelection() {
        // Mutates this instance: SELECTED becomes UNSELECTED, and NORMAL or UNSELECTED becomes
        // SELECTED.
        SelectableGridItem.DefaultImpls.toggleSelected(this);
    }

    public String toString() {
        return "ContentGridItemAdapterContentWithBucketModel(content=" + getContent() + ", title=" + getTitle() + ", subTitle=" + getSubTitle() + ", isPlayable=" + isPlayable() + ", showContentDetails=" + isShowContentDetails() + ", favIconUrl=" + getFavIconUrl() + ", aspectRatio=" + getAspectRatio() + ", bucket=" + this.bucket + ", status=" + getStatus() + ')';
    }
}
