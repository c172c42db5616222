/*
 * A preview-list holder for the add-content entry that binds no data. Its equality, hash and text
 * form all rest on the wrapped item view, so two holders compare equal only when l_2.b matches
 * their views.
 */
package app.buckets.list;

import ah.l_2;

import android.view.View;

public final class AddContentPreviewViewHolder extends ContentPreviewViewHolder {

    private final View itemView;

    public AddContentPreviewViewHolder(View view) {
        // The second argument is ignored by the public ContentPreviewViewHolder constructor, so
        // null is passed.
        super(view, null);
        this.itemView = view;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AddContentPreviewViewHolder)) {
            return false;
        }
        if (!l_2.b(this.itemView, ((AddContentPreviewViewHolder) obj).itemView)) {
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
        return "BucketsListAddContentPreviewViewHolder(itemView=" + this.itemView + ")";
    }

}
