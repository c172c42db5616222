package contentlist;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

import app.contentgrid.GridValue;

import kotlin.jvm.internal.Intrinsics;

/**
 * Diff callback over two GridValue lists. Here a compares entries with null-safe equals, and b
 * reports every pair as true.
 */
public final class UserDiffCallback extends DiffUtil.Callback {
    private final List<GridValue> newUsers;
    private final List<GridValue> oldUsers;

    /**
     * The casts only change the element view; both lists are only read here.
     */
    public UserDiffCallback(List<? extends GridValue> oldUsers,
                            List<? extends GridValue> newUsers) {
        this.oldUsers = (List<GridValue>) oldUsers;
        this.newUsers = (List<GridValue>) newUsers;
    }

    @Override
    public boolean a(int oldItemPosition, int newItemPosition) {
        return Intrinsics.areEqual(this.oldUsers.get(oldItemPosition), this.newUsers.get(newItemPosition));
    }

    @Override
    public boolean b(int oldItemPosition, int newItemPosition) {
        return true;
    }

    @Override
    public int d() {
        return this.newUsers.size();
    }

    @Override
    public int e() {
        return this.oldUsers.size();
    }
}
