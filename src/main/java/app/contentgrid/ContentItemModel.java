/*
 * Describes one grid content entry that is not tied to a bucket: a ContentItem with display text,
 * playback and detail flags, an icon URL, an aspect ratio and a selection status. All fields are
 * fixed except status. setStatus and toggleSelection change status in place, while withStatus
 * builds a new instance via copyWithDefaults$default and copy. equals and hashCode include status,
 * so changing it changes both. Mask bits follow parameter order, from 1 for content up to 128 for
 * status.
 */
package app.contentgrid;

import com.dorterel.app.domain.model.ContentItem;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ContentItemModel implements SelectableGridItem {
    private final String aspectRatio;
    private final ContentItem content;
    private final String favIconUrl;

    private final boolean isPlayable;
    private final boolean isShowContentDetails;
    private final String subTitle;
    private ContentUiState status;

    private final String title;

    /**
     * content, aspectRatio and status must be non-null or checkNotNullParameter throws; title,
     * subTitle and favIconUrl may be null.
     */
    public ContentItemModel(ContentItem content, String title, String subTitle, boolean isPlayable, boolean isShowContentDetails, String favIconUrl, String aspectRatio, ContentUiState status) {
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(aspectRatio, "aspectRatio");
        Intrinsics.checkNotNullParameter(status, "status");
        this.content = content;
        this.title = title;
        this.subTitle = subTitle;
        this.isPlayable = isPlayable;
        this.isShowContentDetails = isShowContentDetails;
        this.favIconUrl = favIconUrl;
        this.aspectRatio = aspectRatio;
        this.status = status;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public ContentItemModel(ContentItem content, String title, String subTitle, boolean isPlayable, boolean isShowContentDetails, String favIconUrl, String aspectRatio, ContentUiState status, int mask, DefaultConstructorMarker marker) {
        // Bits 1 and 64 are not read, so content and aspectRatio always come from the arguments.
        // Mask 130 (128 + 2) gives a null title and resets status to NORMAL.
        this(content, (mask & 2) != 0 ? null : title, (mask & 4) != 0 ? null : subTitle, (mask & 8) != 0 ? false : isPlayable, (mask & 16) != 0 ? false : isShowContentDetails, (mask & 32) != 0 ? null : favIconUrl, aspectRatio, (mask & 128) != 0 ? ContentUiState.NORMAL : status);
    }

    // Each set bit in mask keeps the current value of the matching property.
    public static ContentItemModel copyWithDefaults$default(ContentItemModel model, ContentItem content, String title, String subTitle, boolean isPlayable, boolean isShowContentDetails, String favIconUrl, String aspectRatio, ContentUiState status, int mask, Object unused) {
        // withStatus passes 127, which sets bits 1 through 64 and copies all seven other fields
        // from model. Bit 128 stays clear and lets the new status through. copy then repeats the
        // non-null checks.
        return model.copy((mask & 1) != 0 ? model.getContent() : content, (mask & 2) != 0 ? model.getTitle() : title, (mask & 4) != 0 ? model.getSubTitle() : subTitle, (mask & 8) != 0 ? model.isPlayable() : isPlayable, (mask & 16) != 0 ? model.isShowContentDetails() : isShowContentDetails, (mask & 32) != 0 ? model.getFavIconUrl() : favIconUrl, (mask & 64) != 0 ? model.getAspectRatio() : aspectRatio, (mask & 128) != 0 ? model.getStatus() : status);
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
        // The nulls and falses passed here never reach the new object because mask 127 replaces
        // them with this model's values.
        return copyWithDefaults$default(this, null, null, null, false, false, null, null, status, 127, null);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContentItemModel)) {
            return false;
        }
        ContentItemModel contentItemModel = (ContentItemModel) obj;
        if (!Intrinsics.areEqual(getContent(), contentItemModel.getContent())) {
            return false;
        }
        if (!Intrinsics.areEqual(getTitle(), contentItemModel.getTitle())) {
            return false;
        }
        if (!Intrinsics.areEqual(getSubTitle(), contentItemModel.getSubTitle())) {
            return false;
        }
        if (isPlayable() != contentItemModel.isPlayable()) {
            return false;
        }
        if (isShowContentDetails() != contentItemModel.isShowContentDetails()) {
            return false;
        }
        if (!Intrinsics.areEqual(getFavIconUrl(), contentItemModel.getFavIconUrl())) {
            return false;
        }
        if (!Intrinsics.areEqual(getAspectRatio(), contentItemModel.getAspectRatio())) {
            return false;
        }
        // Enum constants are compared by identity, and status is the last field checked.
        return getStatus() == contentItemModel.getStatus();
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
        // Scales the running value by 31 before adding each field, in the same order that equals
        // compares them; a null title or subtitle adds 0.
        int hashCode = ((((getContent().hashCode() * 31) + (getTitle() == null ? 0 : getTitle().hashCode())) * 31) + (getSubTitle() == null ? 0 : getSubTitle().hashCode())) * 31;
        boolean isPlayable = isPlayable();
        int showDetailsHash = 1;
        int playableHash = (hashCode + (isPlayable ? 1 : 0)) * 31;
        boolean isShowContentDetails = isShowContentDetails();
        // showDetailsHash is 1 for true and 0 for false, the same 1 or 0 scheme used for
        // isPlayable.
        if (!isShowContentDetails) {
            showDetailsHash = isShowContentDetails ? 1 : 0;
        }
        // With no bucket field, the status hash is the final term added.
        return ((((((playableHash + showDetailsHash) * 31) + (getFavIconUrl() != null ? getFavIconUrl().hashCode() : 0)) * 31) + getAspectRatio().hashCode()) * 31) + getStatus().hashCode();
    }

    /**
     * Takes every value as given, with no defaults, and repeats the constructor's non-null checks.
     */
    public final ContentItemModel copy(ContentItem content, String title, String subTitle, boolean isPlayable, boolean isShowContentDetails, String favIconUrl, String aspectRatio, ContentUiState status) {
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(aspectRatio, "aspectRatio");
        Intrinsics.checkNotNullParameter(status, "status");
        return new ContentItemModel(content, title, subTitle, isPlayable, isShowContentDetails, favIconUrl, aspectRatio, status);
    }

    public void toggleSelection() {
        // Mutates this instance: SELECTED becomes UNSELECTED, and NORMAL or UNSELECTED becomes
        // SELECTED.
        DefaultImpls.toggleSelected(this);
    }

    public String toString() {
        return "ContentGridItemAdapterContentModel(content=" + getContent() + ", title=" + getTitle() + ", subTitle=" + getSubTitle() + ", isPlayable=" + isPlayable() + ", showContentDetails=" + isShowContentDetails() + ", favIconUrl=" + getFavIconUrl() + ", aspectRatio=" + getAspectRatio() + ", status=" + getStatus() + ')';
    }
}
