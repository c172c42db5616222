/*
 * A preview-list holder for the entry shown when a read-only bucket has no content, with nothing
 * to bind. equals, hashCode and toString all delegate to the wrapped item view.
 */
package app.buckets.list;

import ah.l_2;

import android.view.View;

public final class NoContentPreviewViewHolder extends ContentPreviewViewHolder {

    private final View itemView;

    public NoContentPreviewViewHolder(final View itemView) {
        // The g_2 argument is unused by the base class, hence null.
        super(itemView, null);
        this.itemView = itemView;
    }

    /**
     * Holders are equal only when both are NoContentPreviewViewHolder and l_2.b matches their item
     * views.
     */
    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NoContentPreviewViewHolder)) {
            return false;
        }
        if (!l_2.b(this.itemView, ((NoContentPreviewViewHolder) obj).itemView)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.itemView.hashCode();
    }

    @Override
    public String toString() {
        return "BucketsListNoContentPreviewViewHolder(itemView=" + this.itemView + ")";
    }

}
