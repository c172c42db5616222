/*
 * A RecyclerView that holds a load-more callback, a canLoadMore flag (false until set) and a
 * threshold fixed at 1. At construction it attaches a LoadMoreScrollListener, which reads the
 * threshold through access$getThreshold$p.
 */
package com.dorterel.app.live.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public final class LoadMoreRecyclerView extends RecyclerView {

    private Callback callback;
    private boolean canLoadMore;
    private final int threshold;

    public LoadMoreRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        threshold = 1;
        // The listener is added once per instance, here in the constructor.
        addOnScrollListener(new LoadMoreScrollListener(this));
    }

    // Lets the scroll listener read the threshold
    public static final int access$getThreshold$p(LoadMoreRecyclerView view) {
        return view.threshold;
    }

    public final Callback getCallback() {
        return callback;
    }

    public final boolean getCanLoadMore() {
        return canLoadMore;
    }

    public final void setCallback(Callback callback) {
        this.callback = callback;
    }

    public final void setCanLoadMore(boolean canLoadMore) {
        this.canLoadMore = canLoadMore;
    }

    public interface Callback {
        void onLoadMore();
    }

}
