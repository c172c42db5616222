/*
 * A holder for the empty-list row; it adds nothing to the base holder.
 */
package app.buckets.list;

import android.view.View;

public final class BucketsListEmptyViewHolder extends BucketsBaseViewHolder {

    public BucketsListEmptyViewHolder(View view) {
        super(view);
    }

}
