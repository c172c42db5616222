/*
 * Shows a list of buckets in a RecyclerView, using four row kinds: bucket previews, headers, an
 * empty state and a storage-exceeded notice. Callers pass a new list of row models to updateItems.
 * DiffUtil compares it with the current rows and tells the adapter which rows changed.
 * getItemViewType maps each model class to a number. onCreateViewHolder turns that number into a
 * holder and layout, and onBindViewHolder fills the holder and routes clicks to the
 * BucketsListCallback. The view type number is the only link between these three methods, so all
 * three must agree on it.
 */
package app.buckets.ui;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.garvevel.BucketItemDiffCallback;
import app.buckets.list.BucketPreviewViewHolder;
import app.buckets.list.BucketViewHolder;
import app.buckets.list.BucketsBaseViewHolder;
import app.buckets.list.BucketsListEmptyViewHolder;
import app.buckets.list.BucketsListLoadingViewHolder;
import app.buckets.model.BucketsListItemModel;
import app.buckets.model.EmptyStateModel;
import app.buckets.model.HeaderModel;
import app.buckets.model.ListItemModel;
import app.buckets.model.StorageExceededModel;
import app.collections.CollectionUtils;
import app.ui.ViewGroupExtensions;

import com.dorterel.app.domain.model.BucketItem;
import com.dorterel.app.live.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class BucketsListAdapter extends RecyclerView.Adapter<BucketsBaseViewHolder> {
    private final BucketsListAdapter.BucketsListCallback callback;

    /**
     * Current rows, owned by the adapter and replaced wholesale by updateItems. Once any update
     * has run it holds at least one entry, because an empty update becomes a single
     * EmptyStateModel.
     */
    private final List<ListItemModel> items;

    private final String userId;

    /**
     * Receives user actions from rows. Bucket row clicks reach onBucketItemClicked, and clicks on
     * the storage-exceeded row reach onStorageExceededUpgradeClicked. The whole callback is also
     * handed to BucketPreviewViewHolder.bind.
     */
    public interface BucketsListCallback {
        void onBucketItemClicked(BucketItem bucket);

        void onItemNameClicked(String userEmailOrName);

        void onStorageExceededUpgradeClicked();
    }

    /**
     * The list starts empty, so getItemCount reports 0 until the first updateItems call.
     */
    public BucketsListAdapter(BucketsListAdapter.BucketsListCallback callback, String userId) {
        this.callback = callback;
        this.userId = userId;
        this.items = new ArrayList<>();
    }

    /**
     * Static helpers that the click lambdas in onBindViewHolder call, so each click goes to the
     * adapter's callback.
     */
    private static void onBucketClick(BucketsListAdapter bucketsListAdapter, BucketsListItemModel bucketsListItemModel, View view) {
        bucketsListAdapter.callback.onBucketItemClicked(bucketsListItemModel.getBucket());
    }

    private static void onUpgradeClick(BucketsListAdapter bucketsListAdapter, View view) {
        bucketsListAdapter.callback.onStorageExceededUpgradeClicked();
    }

    /**
     * Replaces the rows and returns whether the number of rows differs from before. The comparison
     * uses the caller's list as passed, before any empty-state row is added. For example, 3 old
     * rows and an empty new list return true, and then 1 row is shown.
     */
    public final boolean updateItems(List<ListItemModel> list) {
        boolean sizeChanged = true;
        if (list.size() == this.items.size()) {
            sizeChanged = false;
        }
        // This adds to the caller's own list, so the caller sees the EmptyStateModel in it
        // afterwards.
        if (list.isEmpty()) {
            list.add(new EmptyStateModel());
        }
        // The diff must be computed while items still holds the old rows, because the callback
        // compares the old list against the new one.
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new BucketItemDiffCallback(this.items, list));
        this.items.clear();
        this.items.addAll(list);
        // Updates are dispatched only after the swap, so any rebind they trigger reads the new
        // rows.
        diffResult.dispatchUpdatesTo(this);
        return sizeChanged;
    }

    /**
     * Returns true when at least one row is a BucketsListItemModel. Headers, empty-state and
     * storage rows do not count.
     */
    public final boolean hasPreviewItems() {
        List<ListItemModel> list = this.items;
        int count;
        if (list instanceof Collection && list.isEmpty()) {
            count = 0;
        } else {
            // Counts the bucket rows, failing if the count overflows
            count = 0;
            for (ListItemModel listItemModel : list) {
                // The count only goes below zero if the increment overflows int, and in that case
                // CollectionUtils reports the overflow.
                if (listItemModel instanceof BucketsListItemModel && ++count < 0) {
                    CollectionUtils.throwCountOverflow();
                }
            }
        }
        if (count > 0) {
            return true;
        }
        return false;
    }

    @Override
    public void onBindViewHolder(BucketsBaseViewHolder bucketsBaseViewHolder, int position) {
        // Each cast below depends on getItemViewType having mapped the row at this position to the
        // matching holder type.
        if (bucketsBaseViewHolder instanceof BucketPreviewViewHolder) {
            BucketsListItemModel bucketsListItemModel = (BucketsListItemModel) this.items.get(position);
            ((BucketPreviewViewHolder) bucketsBaseViewHolder).bind(bucketsListItemModel, this.userId, this.callback);
            bucketsBaseViewHolder.itemView.setOnClickListener(view -> onBucketClick(this, bucketsListItemModel, view));
        } else if (bucketsBaseViewHolder instanceof BucketViewHolder) {
            HeaderModel headerModel = (HeaderModel) this.items.get(position);
            ((BucketViewHolder) bucketsBaseViewHolder).bind(headerModel);
        } else if (bucketsBaseViewHolder instanceof BucketsListEmptyViewHolder) {
            // This holder is the one created for view type 3, which is the StorageExceededModel
            // row, so tapping it asks the callback to upgrade. Empty-state rows use
            // BucketsListLoadingViewHolder and get no binding here.
            bucketsBaseViewHolder.itemView.setOnClickListener(view -> onUpgradeClick(this, view));
        }
    }

    @Override
    public BucketsBaseViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // 0 is the empty-state layout, 1 the bucket preview, 2 the header and 3 the
        // storage-exceeded item. Any other value throws.
        if (viewType != 0) {
            if (viewType != 1) {
                if (viewType != 2) {
                    if (viewType == 3) {
                        return new BucketsListEmptyViewHolder(ViewGroupExtensions.inflateView$default(viewGroup, R.layout.view_bucket_grid_item_cloud_storage_exceeded, false, 2, null));
                    }
                    throw new IllegalStateException("We do not support this viewType");
                }
                return new BucketViewHolder(ViewGroupExtensions.inflateView$default(viewGroup, R.layout.view_bucket_grid_item_header, false, 2, null));
            }
            return new BucketPreviewViewHolder(ViewGroupExtensions.inflateView$default(viewGroup, R.layout.view_buckets_list_item_preview, false, 2, null));
        }
        return new BucketsListLoadingViewHolder(ViewGroupExtensions.inflateView$default(viewGroup, R.layout.view_buckets_list_item_empty_state, false, 2, null));
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Bucket rows map to 1, empty state to 0, header to 2 and storage exceeded to 3. Any other
        // model class throws.
        ListItemModel listItemModel = this.items.get(position);
        if (listItemModel instanceof BucketsListItemModel) {
            return 1;
        }
        if (listItemModel instanceof EmptyStateModel) {
            return 0;
        }
        if (listItemModel instanceof HeaderModel) {
            return 2;
        }
        if (listItemModel instanceof StorageExceededModel) {
            return 3;
        }
        throw new IllegalStateException("Not supported viewType");
    }
}
