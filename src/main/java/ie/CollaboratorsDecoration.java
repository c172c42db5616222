/*
 * Spaces the collaborator rows by passing every getItemOffsets call to a single
 * SpacingItemDecoration built with a spacing of 8.
 */
package ie;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.content3.SpacingItemDecoration;

/**
 * Spaces the rows of the bucket's collaborators sheet evenly, with SpacingItemDecoration.
 */
public final class CollaboratorsDecoration extends RecyclerView.ItemDecoration {
    private static final int SPACING_PX = 8;
    private final SpacingItemDecoration spacing = new SpacingItemDecoration(SPACING_PX);

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Only offsets are delegated; onDraw is not overridden, so this decoration draws nothing.
        this.spacing.getItemOffsets(outRect, view, parent, state);
    }
}
