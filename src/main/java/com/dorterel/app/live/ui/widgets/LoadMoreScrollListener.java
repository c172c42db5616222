package com.dorterel.app.live.ui.widgets;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Asks the view's callback for more items once the last visible row is within the threshold of
 * the end, while the view can load more.
 */
final class LoadMoreScrollListener extends RecyclerView.OnScrollListener {
    private final LoadMoreRecyclerView view;

    LoadMoreScrollListener(LoadMoreRecyclerView view) {
        this.view = view;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        LoadMoreRecyclerView.Callback callback = view.getCallback();
        if (!view.getCanLoadMore() || callback == null
                || !(recyclerView.getLayoutManager() instanceof LinearLayoutManager)) {
            return;
        }
        LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int lastVisible = manager.findLastVisibleItemPosition();
        if (lastVisible >= manager.getItemCount() - 1 - LoadMoreRecyclerView.access$getThreshold$p(view)) {
            callback.onLoadMore();
        }
    }
}
