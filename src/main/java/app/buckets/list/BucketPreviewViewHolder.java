/*
 * Fills one bucket row in the buckets list: the title, an item-count label, a private label or
 * collaborator avatars, a sync icon, click handlers, and a nested preview list of the bucket's
 * contents. The public bind runs bindItem and then bindContents for the same model. bindItem sets
 * the labels and the listeners. bindContents swaps the models of the nested adapter that this
 * holder created once. Because holders are recycled, every bind overwrites each view's visibility,
 * text and listener, so no state from an earlier bucket survives.
 */
package app.buckets.list;

import app.buckets.ui.BucketsListAdapter;
import app.buckets.ui.BucketsPreviewAdapter;

import ah.l_2;
import ah.u_2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorterel.app.domain.model.BucketItem;
import com.dorterel.app.domain.model.BucketItemKt;
import com.dorterel.app.domain.model.BucketSyncedItem;
import com.dorterel.app.domain.model.BucketType;
import com.dorterel.app.domain.model.ContentItem;
import com.dorterel.app.live.R;
import com.dorterel.app.live.ui.bucket.BucketCollaboratorsView;
import com.dorterel.app.live.ui.buckets.adapter.list.BucketsListContentPreviewRecyclerView;

import app.ui.RecyclerViewExtKt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.buckets.model.AddContentModel;
import app.buckets.model.BucketModel;
import app.buckets.model.BucketsListItemModel;
import app.buckets.model.NoContentModel;

import og.s_2;

import pg.o_2;

import app.sync.SyncStatus;

public final class BucketPreviewViewHolder extends BucketsBaseViewHolder {

    private final TextView titleView;
    private final TextView amountOfItemsView;
    private final TextView statusView;
    private final BucketsListContentPreviewRecyclerView contentPreviewRecyclerView;
    private final BucketCollaboratorsView collaboratorsView;
    private final ImageView syncIndicator;
    private final View actionButton;
    /**
     * There is one nested adapter per holder. It starts empty and is attached in the constructor,
     * and each bind replaces its models through updateModels instead of creating a new adapter.
     */
    private final BucketsPreviewAdapter contentAdapter = new BucketsPreviewAdapter(new ArrayList<>());

    public BucketPreviewViewHolder(final View view) {
        super(view);
        this.contentPreviewRecyclerView = (BucketsListContentPreviewRecyclerView) view.findViewById(R.id.viewBucketListItemPreviewContentRv);
        this.titleView = (TextView) view.findViewById(R.id.viewBucketListItemPreviewTitle);
        this.amountOfItemsView = (TextView) view.findViewById(R.id.viewBucketListItemPreviewAmountOfItems);
        this.statusView = (TextView) view.findViewById(R.id.viewBucketListItemPreviewStatus);
        this.actionButton = view.findViewById(R.id.viewBucketListItemPreviewButton);
        this.syncIndicator = (ImageView) view.findViewById(R.id.viewSyncInfoIndicator);
        this.collaboratorsView = (BucketCollaboratorsView) view.findViewById(R.id.viewBucketCollaboratorsContainer);
        // The layout manager is set through the extension helper before the adapter is attached,
        // so the nested list can lay out its first models.
        BucketsListContentPreviewRecyclerView contentPreviewRv = this.contentPreviewRecyclerView;
        l_2.e(contentPreviewRv, "contentPreviewRv");
        RecyclerViewExtKt.linearLayout$default(contentPreviewRv, 0, false, 2, null);
        this.contentPreviewRecyclerView.setAdapter(this.contentAdapter);
    }

    /**
     * The listeners are reinstalled on every bind so that their captured bucket and callback
     * always belong to the row currently shown. A stale listener would report clicks for a bucket
     * that was bound earlier.
     */
    private final void bindItem(final BucketItem bucket, final int bucketItems, SyncStatus syncStatus, final BucketsListAdapter.BucketsListCallback callback) {
        this.titleView.setText(bucket.getName());
        final TextView textView = this.amountOfItemsView;
        u_2 stringCompanion = u_2.a;
        String string = resolveString(R.string.view_bucket_list_item_amount);
        // The item count fills the single placeholder of the view_bucket_list_item_amount
        // resource. For example, bucketItems 7 formats the string with 7.
        String format = String.format(string, Arrays.copyOf(new Object[]{Integer.valueOf(bucketItems)}, 1));
        l_2.e(format, "format(format, *args)");
        textView.setText(format);
        this.bindStatus(bucket);
        this.bindSyncIcon(syncStatus);
        // The action button reports only the bucket's local id. Taps on the nested list and on the
        // whole row both pass the full bucket to onBucketItemClicked.
        this.actionButton.setOnClickListener(view -> onPreviewClicked(callback, bucket, view));
        this.contentPreviewRecyclerView.setOnTapCallback(() -> {
            callback.onBucketItemClicked(bucket);
            return s_2.a;
        });
        this.itemView.setOnClickListener(view -> onMenuClicked(callback, bucket, view));
        // This resets the nested list to its first entry, so a recycled row does not keep the
        // scroll offset of the bucket it showed before.
        contentPreviewRecyclerView.scrollToPosition(0);
    }

    /**
     * These helpers are static, so the lambdas pass in everything they capture. Only getLocalId
     * reaches onItemNameClicked.
     */
    private static final void onPreviewClicked(final BucketsListAdapter.BucketsListCallback callback, final BucketItem bucket, final View view) {
        l_2.f(callback, "$callback");
        l_2.f(bucket, "$bucket");
        callback.onItemNameClicked(bucket.getLocalId());
    }

    private static final void onMenuClicked(final BucketsListAdapter.BucketsListCallback callback, final BucketItem bucket, final View view) {
        l_2.f(callback, "$callback");
        l_2.f(bucket, "$bucket");
        callback.onBucketItemClicked(bucket);
    }

    /**
     * An empty contents list becomes a single placeholder model: NoContentModel when the user may
     * only read, AddContentModel otherwise. A non-empty list maps to one BucketModel per item, and
     * each model carries itemMax. For example, 3 items with itemMax 15 produce 3 models that each
     * hold 15, so every preview cell knows the bucket's total.
     */
    private final void bindContents(final boolean isReadOnly, final List<? extends ContentItem> contents, final int itemMax) {
        if (contents.isEmpty()) {
            final List models = isReadOnly ? o_2.b(NoContentModel.INSTANCE) : o_2.b(AddContentModel.INSTANCE);
            this.contentAdapter.updateModels(models);
        } else {
            final List<? extends ContentItem> collection = contents;
            ArrayList result = new ArrayList(o_2.q(collection, 10));
            for (ContentItem contentItem : collection) {
                result.add(new BucketModel(contentItem, itemMax));
            }
            this.contentAdapter.updateModels(result);
        }
    }

    /**
     * The string is resolved through the base holder's getContext rather than through itemView
     * directly.
     */
    private final String resolveString(final int stringResource) {
        String string = this.getContext().getString(stringResource);
        l_2.e(string, "context.getString(stringResource)");
        return string;
    }

    /**
     * Collaborators are shown only when the item is a BucketSyncedItem whose type is not
     * BucketType.Private. Every other case shows the private label. Both views have their
     * visibility set on every path (0 is VISIBLE, 8 is GONE), so a recycled row never shows both
     * or neither.
     */
    private final void bindStatus(BucketItem bucketItem) {
        if (bucketItem instanceof BucketSyncedItem) {
            if (l_2.b(bucketItem.getType(), BucketType.Private.INSTANCE)) {
                this.statusView.setVisibility(0);
                this.collaboratorsView.setVisibility(8);
                this.statusView.setText(R.string.bucket_private);
            } else {
                this.statusView.setVisibility(8);
                this.collaboratorsView.setVisibility(0);
                this.collaboratorsView.setUsers(((BucketSyncedItem) bucketItem).getUsers());
            }
        } else {
            this.statusView.setVisibility(0);
            this.collaboratorsView.setVisibility(8);
            this.statusView.setText(R.string.bucket_private);
        }
    }

    /**
     * Synced and Idle share the synced icon. A status that matches none of the four branches
     * leaves the indicator with whatever image it last held.
     */
    private final void bindSyncIcon(final SyncStatus syncStatus) {
        if (syncStatus instanceof SyncStatus.Synced) {
            this.syncIndicator.setImageResource(R.drawable.vector_ic_synced);
        } else if (syncStatus instanceof SyncStatus.Syncing) {
            this.syncIndicator.setImageResource(R.drawable.vector_ic_syncing);
        } else if (syncStatus instanceof SyncStatus.Idle) {
            this.syncIndicator.setImageResource(R.drawable.vector_ic_synced);
        } else if (syncStatus instanceof SyncStatus.NotSynced) {
            this.syncIndicator.setImageResource(R.drawable.vector_ic_not_synced);
        }
    }

    /**
     * The read-only flag comes from the bucket and the viewing user's public id, and it only
     * chooses the placeholder for an empty bucket. getItemCount feeds both the count label and
     * each preview model's total.
     */
    public final void bind(final BucketsListItemModel bucketsListItemModel, final String userPublicId, final BucketsListAdapter.BucketsListCallback bucketsListCallback) {
        l_2.f(bucketsListItemModel, "model");
        l_2.f(userPublicId, "userPublicId");
        l_2.f(bucketsListCallback, "callback");
        this.bindItem(bucketsListItemModel.getBucket(), bucketsListItemModel.getItemCount(), bucketsListItemModel.getSyncStatus(), bucketsListCallback);
        this.bindContents(BucketItemKt.isReadOnly(bucketsListItemModel.getBucket(), userPublicId), bucketsListItemModel.getBucket().getContents(), bucketsListItemModel.getItemCount());
    }

}
