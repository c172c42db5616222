/*
 * Lets DiffUtil compare two GridValue lists given at construction. The size methods report each
 * list's length. Because every pair counts as the same item, entries are matched by position, so
 * changed entries appear as content updates and a length difference appears as insertions or
 * removals.
 */
package contentlist;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

import app.contentgrid.GridValue;

import kotlin.jvm.internal.Intrinsics;

/**
 * Diff callback over two GridValue lists. areContentsTheSame compares entries with null-safe
 * equals, and areItemsTheSame reports every pair as true.
 */
public final class UserDiffCallback extends DiffUtil.Callback {
    private final List<GridValue> newUsers;
    private final List<GridValue> oldUsers;

    public UserDiffCallback(List<? extends GridValue> oldUsers,
                            List<? extends GridValue> newUsers) {
        // Both lists are read by index during the diff, so they must not change while DiffUtil
        // runs.
        this.oldUsers = (List<GridValue>) oldUsers;
        this.newUsers = (List<GridValue>) newUsers;
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        return Intrinsics.areEqual(this.oldUsers.get(oldItemPosition), this.newUsers.get(newItemPosition));
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        return true;
    }

    @Override
    public int getNewListSize() {
        return this.newUsers.size();
    }

    @Override
    public int getOldListSize() {
        return this.oldUsers.size();
    }
}
