/*
 * Shows one bucket content item as a square preview image. On the tenth slot it also shows an
 * overlay with how many items lie beyond the first ten. bind draws the image first and then
 * decides the overlay from the model's total and the holder's adapter position. Equality, hash and
 * text form rest only on the wrapped item view.
 */
package app.buckets.list;

import ah.l_2;
import ah.u_2;

import android.view.View;
import android.widget.TextView;

import com.dorterel.app.live.R;
import com.dorterel.app.live.ui.widgets.ContentImageView;

import java.util.Arrays;

import app.buckets.model.BucketModel;

public final class ExistingContentPreviewViewHolder extends ContentPreviewViewHolder {

    /**
     * This item view is kept here for equality, hashing and the overlay's context lookup.
     */
    private final View itemView;
    private final ContentImageView contentImage;
    private final TextView overlayText;

    public ExistingContentPreviewViewHolder(View view) {
        super(view, null);
        this.itemView = view;
        View contentView = view.findViewById(R.id.viewBucketsListExistingContentPreviewContent);
        this.contentImage = (ContentImageView) contentView;
        View overlayView = view.findViewById(R.id.viewBucketsListExistingContentOverlayText);
        this.overlayText = (TextView) overlayView;
    }

    /**
     * Worked cases: with totalItems 14, remaining is 4, and the overlay at adapter position 9
     * shows the formatted text with "4". With totalItems 10, remaining is 0, so it stays hidden.
     * Any other position hides it. If getAdapterPosition returns RecyclerView.NO_POSITION (-1),
     * the overlay is hidden as well.
     */
    private final void updateOverlay(BucketModel bucketModel) {
        int totalItems = bucketModel.getTotalItems();
        boolean showOverlay = false;
        int remaining = totalItems - 10;
        // On the tenth preview slot, show the number of items beyond the first ten
        if (getAdapterPosition() == 9 && remaining > 0) {
            showOverlay = true;
        }
        if (showOverlay) {
            this.overlayText.setVisibility(0);
            TextView textView = this.overlayText;
            u_2 stringCompanion = u_2.a;
            String string = this.itemView.getContext().getString(R.string.content_preview_overlay_text);
            l_2.e(string, "itemView.context.getStri…ent_preview_overlay_text)");
            // The count is passed as a String, so the resource's placeholder must accept a string
            // argument.
            String format = String.format(string, Arrays.copyOf(new Object[]{String.valueOf(remaining)}, 1));
            l_2.e(format, "format(format, *args)");
            textView.setText(format);
            return;
        }
        // Hiding the overlay explicitly clears one that a recycled holder showed for an earlier
        // position.
        this.overlayText.setVisibility(8);
    }

    /**
     * The overlay reads getAdapterPosition, so the result depends on where this holder currently
     * sits in the nested adapter.
     */
    public final void bind(BucketModel bucketModel) {
        l_2.f(bucketModel, "model");
        this.contentImage.setupSquarePreview(bucketModel.getContentItem());
        updateOverlay(bucketModel);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExistingContentPreviewViewHolder)) {
            return false;
        }
        if (!l_2.b(this.itemView, ((ExistingContentPreviewViewHolder) obj).itemView)) {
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
        return "BucketsListExistingContentPreviewViewHolder(existingContentItemView=" + this.itemView + ")";
    }
}
