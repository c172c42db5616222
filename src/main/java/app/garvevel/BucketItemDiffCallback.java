/*
 * Gives androidx DiffUtil its comparison rules for two ListItemModel lists, keeping the references
 * it is handed. Two positions count as the same item when their elements share a runtime class;
 * DiffUtil then calls areContentsTheSame, which compares the elements themselves with
 * Intrinsics.areEqual.
 */
package app.garvevel;

import ah.Intrinsics;

import java.util.List;

import app.buckets.model.ListItemModel;

public final class BucketItemDiffCallback extends androidx.recyclerview.widget.DiffUtil.Callback {
    private final List<ListItemModel> newItems;
    private final List<ListItemModel> oldItems;

    public BucketItemDiffCallback(List<? extends ListItemModel> oldBucketListItemModelList, List<? extends ListItemModel> newBucketListItemModelList) {
        super();
        Intrinsics.f(oldBucketListItemModelList, "oldBucketListItemModelList");
        Intrinsics.f(newBucketListItemModelList, "newBucketListItemModelList");
        // Both lists are read on every callback, so neither may be modified until the diff
        // finishes.
        this.oldItems = (List<ListItemModel>) oldBucketListItemModelList;
        this.newItems = (List<ListItemModel>) newBucketListItemModelList;
    }

    @Override
    public int getOldListSize() {
        return this.oldItems.size();
    }

    @Override
    public int getNewListSize() {
        return this.newItems.size();
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        // Reached by DiffUtil only for pairs that passed areItemsTheSame; false here marks the row
        // as changed rather than removed and reinserted.
        return Intrinsics.areEqual(this.oldItems.get(oldItemPosition), this.newItems.get(newItemPosition));
    }

    // Only the item classes are compared here
    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        return Intrinsics.areEqual(this.oldItems.get(oldItemPosition).getClass(), this.newItems.get(newItemPosition).getClass());
    }
}
