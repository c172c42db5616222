/*
 * A value cell that pairs one ContentItem with an int count. Equality and the hash both use these
 * same two fields, so equal cells always hash alike.
 */
package app.buckets.model;

import com.dorterel.app.domain.model.ContentItem;

import java.util.Objects;

public final class BucketModel implements BucketListModel {
    private final ContentItem contentItem;
    private final int totalItems;

    /**
     * Neither argument is checked, so contentItem may be null and totalItems may be any int,
     * including zero or a negative number.
     */
    public BucketModel(ContentItem contentItem, int totalItems) {
        this.contentItem = contentItem;
        this.totalItems = totalItems;
    }

    public final ContentItem getContentItem() {
        return contentItem;
    }

    public final int getTotalItems() {
        return totalItems;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BucketModel)) {
            return false;
        }
        BucketModel model = (BucketModel) other;
        // Both fields must match. For example, the same item with counts 3 and 4 gives two unequal
        // cells, and a null item matches only another null item.
        return Objects.equals(contentItem, model.contentItem) && totalItems == model.totalItems;
    }

    @Override
    public int hashCode() {
        return Objects.hash(contentItem, totalItems);
    }
}
