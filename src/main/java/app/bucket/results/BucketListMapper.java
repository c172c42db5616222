/*
 * Turns bucket items, or bare titles, into BucketListItem rows that pair a bucket with its preview
 * content and an enabled flag. toListItems enables a row only when the bucket is not read-only for
 * the logged-in user, toPreviewListItems enables every row, and fromTitles builds placeholder
 * private buckets.
 */
package app.bucket.results;

import com.dorterel.app.domain.model.Bucket;
import com.dorterel.app.domain.model.BucketItem;
import com.dorterel.app.domain.model.BucketType;
import com.dorterel.app.domain.model.ContentItem;
import com.dorterel.app.domain.model.DummyContent;
import com.dorterel.app.domain.model.common.BucketListItem;

import app.auth2.AppPreferences;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class BucketListMapper {
    private final AppPreferences preferenceManager;

    public BucketListMapper(AppPreferences preferenceManager) {
        super();
        this.preferenceManager = preferenceManager;
    }

    public final List<BucketListItem> toListItems(List<? extends BucketItem> bucketItems) {
        // Presizes the list to the input's size, or to 10 when the input is not a Collection;
        // output order matches input order.
        ArrayList<BucketListItem> listItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(bucketItems, 10));
        for (BucketItem item : bucketItems) {
            // Reads the logged-in user's public id anew for each item; the row is disabled when
            // isReadOnly reports the bucket as read-only for that id.
            boolean isEnabled = !com.dorterel.app.domain.model.BucketItemKt.isReadOnly(item, this.preferenceManager.getLoginUserInfo().getPublicId());
            ContentItem contentForPreview = item.getContentForPreview();
            listItems.add(new BucketListItem(item, contentForPreview, isEnabled));
        }

        return listItems;
    }

    public final List<BucketListItem> toPreviewListItems(List<? extends BucketItem> bucketItems) {
        ArrayList<BucketListItem> listItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(bucketItems, 10));
        for (BucketItem item : bucketItems) {
            ContentItem contentForPreview = item.getContentForPreview();
            listItems.add(new BucketListItem(item, contentForPreview, true));
        }

        return listItems;
    }

    public final List<BucketListItem> fromTitles(List<String> bucketTitles) {
        ArrayList<BucketListItem> listItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(bucketTitles, 10));
        for (String title : bucketTitles) {
            // Each title becomes a private bucket with only its name filled in and an empty list,
            // paired with dummy content, and these rows are always enabled.
            Bucket bucket = new Bucket("", title, "", CollectionsKt.emptyList(), BucketType.Private.INSTANCE);
            DummyContent content = new DummyContent("", null, null);
            listItems.add(new BucketListItem(bucket, content, true));
        }

        return listItems;
    }
}
