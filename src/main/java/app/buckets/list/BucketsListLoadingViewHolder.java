/*
 * A holder for the loading row; it adds nothing to the base holder.
 */
package app.buckets.list;

import android.view.View;

public final class BucketsListLoadingViewHolder extends BucketsBaseViewHolder {

    public BucketsListLoadingViewHolder(View view) {
        super(view);
    }
}
