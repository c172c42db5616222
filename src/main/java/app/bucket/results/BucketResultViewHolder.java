/*
 * Fills one result row from a BucketListItem: the Unsorted bucket type shows a fixed image and
 * label, while any other bucket shows its preview, name and a status line, and is dimmed when the
 * item is disabled. The status text comes from the current user's relation to the bucket
 * (read-only, private, or shared with a count of other users), with a second wording for disabled
 * rows. Each bind replaces the row's click listener, so clicks report the item bound last.
 */
package app.bucket.results;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorterel.app.domain.model.BucketItem;
import com.dorterel.app.domain.model.BucketSyncedItem;
import com.dorterel.app.domain.model.BucketType;
import com.dorterel.app.domain.model.common.BucketListItem;
import com.dorterel.app.domain.model.user.User;
import com.dorterel.app.live.R;
import com.dorterel.app.live.ui.widgets.ContentImageView;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class BucketResultViewHolder extends RecyclerView.ViewHolder {
    private final View previewHolder;
    private final ImageView roughImage;
    private final ContentImageView previewImage;
    private final TextView titleView;
    private final TextView descriptionView;

    public BucketResultViewHolder(View view) {
        super(view);
        // Views are looked up once here and reused on every bind as the holder is recycled.
        this.previewHolder = this.itemView.findViewById(R.id.viewBucketResultListPreviewHolder);
        this.roughImage = (ImageView) this.itemView.findViewById(R.id.viewBucketResultListRoughImage);
        this.previewImage = (ContentImageView) this.itemView.findViewById(R.id.viewBucketResultListPreview);
        this.titleView = (TextView) this.itemView.findViewById(R.id.viewBucketResultListTitle);
        this.descriptionView = (TextView) this.itemView.findViewById(R.id.viewBucketResultListDescription);
    }

    public final void bind(BucketListItem bucketItem, String userId, Function1<? super BucketListItem, Unit> clickCallback) {
        if (Objects.equals(bucketItem.getBucket().getType(), BucketType.Unsorted.INSTANCE)) {
            this.bindUnsorted();
        } else {
            this.bindBucket(userId, bucketItem);
        }

        this.itemView.setOnClickListener(view -> handleClick(clickCallback, bucketItem, view));
    }

    private final void bindUnsorted() {
        this.previewHolder.setVisibility(View.GONE);
        this.roughImage.setVisibility(View.VISIBLE);
        this.titleView.setText(R.string.home_menu_item_unsorted);
        this.descriptionView.setVisibility(View.GONE);
        // Unsorted rows are always fully opaque, whatever the item's enabled flag.
        this.setEnabledAlpha(true);
    }

    private final void bindBucket(String userId, BucketListItem bucketItem) {
        // Visibility is set on every bind because a recycled holder may last have shown the
        // Unsorted layout, which hides the preview and description.
        this.previewHolder.setVisibility(View.VISIBLE);
        this.roughImage.setVisibility(View.GONE);
        BucketItem bucket = bucketItem.getBucket();
        // The preview view is reset before the new content is set up, since the holder may have
        // shown another bucket.
        this.previewImage.clearImage();
        this.previewImage.setupSquarePreview(bucketItem.getPreviewContent());
        this.titleView.setText(bucket.getName());
        this.descriptionView.setVisibility(View.VISIBLE);
        this.descriptionView.setText(this.getStatusText(bucket, userId, bucketItem.isEnabled()));
        this.setEnabledAlpha(bucketItem.isEnabled());
    }

    private final void setEnabledAlpha(boolean isEnabled) {
        float alpha;
        if (isEnabled) {
            // Enabled rows are fully opaque; disabled ones are drawn at half opacity.
            alpha = 1.0F;
        } else {
            alpha = 0.5F;
        }

        this.itemView.setAlpha(alpha);
    }

    private final String getStatusText(BucketItem bucketItem, String userId, boolean isEnabled) {
        String statusText;
        // Read-only is checked first, so a read-only bucket shows view-only text whatever its type
        // or enabled flag; a synced private bucket and any non-synced bucket both fall back to the
        // private texts.
        if (com.dorterel.app.domain.model.BucketItemKt.isReadOnly(bucketItem, userId)) {
            statusText = this.getResourceText(R.string.shared_view_only);
        } else if (bucketItem instanceof BucketSyncedItem) {
            if (Objects.equals(bucketItem.getType(), BucketType.Private.INSTANCE)) {
                statusText = isEnabled ? this.getResourceText(R.string.bucket_private) : this.getResourceText(R.string.private_already_added);
            } else {
                // Count the users the bucket is shared with, other than the current one
                List<User> users = ((BucketSyncedItem) bucketItem).getUsers();
                int userCount = 0;
                // For a List this only skips the loop when it is empty, giving a count of zero.
                if (!(users instanceof Collection) || !users.isEmpty()) {
                    Iterator<User> iterator = users.iterator();
                    while (iterator.hasNext()) {
                        // Counts each user whose public id differs from userId; for users A, B and
                        // C with userId B the count is 2. The check throws only if the count wraps
                        // past Integer.MAX_VALUE.
                        if (!Objects.equals(iterator.next().getPublicId(), userId) && ++userCount < 0) {
                            CollectionsKt.throwCountOverflow();
                        }
                    }
                }
                // Disabled rows pick the already-added plural, with the same count.
                statusText = isEnabled ? this.getQuantityText(R.plurals.bucket_shared_with_people, userCount) : this.getQuantityText(R.plurals.bucket_shared_with_people_already_added, userCount);
            }
        } else {
            statusText = isEnabled ? this.getResourceText(R.string.bucket_private) : this.getResourceText(R.string.private_already_added);
        }

        return statusText;
    }

    private final String getQuantityText(int value, int count) {
        // The count is passed twice: once to choose the plural form and once as the format
        // argument filling the text.
        return this.itemView.getContext().getResources().getQuantityString(value, count, count);
    }

    private final String getResourceText(int value) {
        return this.itemView.getContext().getString(value);
    }

    private static final void handleClick(Function1<? super BucketListItem, Unit> clickCallback, BucketListItem bucketItem, View view) {
        // Invokes whichever callback was passed to the bind that set this listener.
        clickCallback.invoke(bucketItem);
    }
}
