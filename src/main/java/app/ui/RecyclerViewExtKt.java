/*
 * Sets up RecyclerViews. linearLayout and staggeredGrid each create a layout manager, mark the
 * view as fixed size and return the manager; the grid also adds spacing decoration and a larger
 * view cache. The $default variants fill in vertical orientation (1), no reversal and two spans
 * wherever the matching mask bit is set.
 */
package app.ui;

import ah.Intrinsics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.content3.SpacingItemDecoration;
import com.dorterel.app.live.R;

public final class RecyclerViewExtKt {

    /**
     * A mask of 3 gives a plain vertical, non-reversed list; a mask of 1 keeps the caller's
     * reverseLayout.
     */
    public static RecyclerView.LayoutManager linearLayout$default(RecyclerView $this$linearLayout, int orientation, boolean reverseLayout, int mask, Object marker) {
        if ((mask & 1) != 0) {
            orientation = 1;
        }
        if ((mask & 2) != 0) {
            reverseLayout = false;
        }
        return linearLayout($this$linearLayout, orientation, reverseLayout);
    }

    /**
     * A mask of 3 gives a two-column vertical grid.
     */
    public static RecyclerView.LayoutManager staggeredGrid$default(RecyclerView $this$staggeredGrid, int spanCount, int orientation, int mask, Object marker) {
        if ((mask & 1) != 0) {
            spanCount = 2;
        }
        if ((mask & 2) != 0) {
            orientation = 1;
        }
        return staggeredGrid($this$staggeredGrid, spanCount, orientation);
    }

    public static final void setFixedSize(RecyclerView $this$setFixedSize) {
        Intrinsics.checkNotNullParameter($this$setFixedSize, "<this>");
        $this$setFixedSize.setHasFixedSize(true);
    }

    public static final void setLargeItemCache(RecyclerView $this$setLargeItemCache) {
        Intrinsics.checkNotNullParameter($this$setLargeItemCache, "<this>");
        // Keeps up to 50 off-screen item views for reuse without rebinding, instead of the default
        // small cache.
        $this$setLargeItemCache.setItemViewCacheSize(50);
    }

    public static final RecyclerView.LayoutManager linearLayout(RecyclerView $this$linearLayout, int orientation, boolean reverseLayout) {
        Intrinsics.checkNotNullParameter($this$linearLayout, "<this>");
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager($this$linearLayout.getContext(), orientation, reverseLayout);
        $this$linearLayout.setLayoutManager(layoutManager);
        setFixedSize($this$linearLayout);
        return layoutManager;
    }

    public static final RecyclerView.LayoutManager staggeredGrid(RecyclerView $this$staggeredGrid, int spanCount, int orientation) {
        Intrinsics.checkNotNullParameter($this$staggeredGrid, "<this>");
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(spanCount, orientation);
        // getDimension returns pixels as a float, and the cast truncates it, so 12.75 becomes 12.
        int spacing = (int) $this$staggeredGrid.getContext().getResources().getDimension(R.dimen.view_bucket_grid_item_content_spacing);
        // addItemDecoration appends rather than replaces, so decorations from repeated calls on
        // one view accumulate.
        $this$staggeredGrid.addItemDecoration(new SpacingItemDecoration(spacing));
        // Value 2 is GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS, which lets the grid shift items
        // between spans to close gaps left by varying heights.
        layoutManager.setGapStrategy(2);
        setFixedSize($this$staggeredGrid);
        setLargeItemCache($this$staggeredGrid);
        $this$staggeredGrid.setLayoutManager(layoutManager);
        return layoutManager;
    }
}
