/*
 * Gives every RecyclerView item the same inset on all four sides.
 */
package app.content3;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    private final int spacing;

    public SpacingItemDecoration(int i) {
        this.spacing = i;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.ItemDecoration
    public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        int i = this.spacing;
        // Each item is inset on every side, so neighbours end up twice the spacing apart; a
        // spacing of 8 gives 16 between items but 8 at the list edges.
        rect.set(i, i, i, i);
    }
}
