/*
 * Gives androidx DiffUtil its comparison rules for two BucketListModel lists, keeping the
 * references it is handed. Identity and contents use the same Intrinsics.areEqual test, so a pair
 * that fails it is never reported as one item that changed; DiffUtil records a removal plus an
 * insertion instead.
 */
package app.garvevel;

import ah.Intrinsics;

import java.util.List;

import app.buckets.model.BucketListModel;

public final class ContentListDiffCallback extends androidx.recyclerview.widget.DiffUtil.Callback {
    private final List<BucketListModel> newList;
    private final List<BucketListModel> oldList;

    public ContentListDiffCallback(List<? extends BucketListModel> oldList, List<? extends BucketListModel> newList) {
        super();
        Intrinsics.f(oldList, "oldList");
        Intrinsics.f(newList, "newList");
        // Both lists are read on every callback, so neither may be modified until the diff
        // finishes.
        this.oldList = (List<BucketListModel>) oldList;
        this.newList = (List<BucketListModel>) newList;
    }

    @Override
    public int getOldListSize() {
        return this.oldList.size();
    }

    @Override
    public int getNewListSize() {
        return this.newList.size();
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        return Intrinsics.areEqual(this.oldList.get(oldItemPosition), this.newList.get(newItemPosition));
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        return Intrinsics.areEqual(this.oldList.get(oldItemPosition), this.newList.get(newItemPosition));
    }
}
