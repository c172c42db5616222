/*
 * Lets a preview row react to a tap without losing its scrolling: each touch event goes first to a
 * gesture detector, which runs the settable tap callback on a single tap-up, then on through the
 * normal RecyclerView dispatch.
 */
package com.dorterel.app.live.ui.buckets.adapter.list;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Content preview row of a bucket in the buckets list. A tap (not a scroll) anywhere on it runs
 * the tap callback.
 */
public final class BucketsListContentPreviewRecyclerView extends RecyclerView {

    /**
     * May be null until setOnTapCallback runs; a tap before then invokes nothing.
     */
    private zg.a_2<?> onTapCallback;
    private final GestureDetector tapDetector;

    public BucketsListContentPreviewRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.tapDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                if (onTapCallback != null) {
                    onTapCallback.invoke();
                }
                return true;
            }
        });
    }

    public final void setOnTapCallback(zg.a_2<?> onTapCallback) {
        this.onTapCallback = onTapCallback;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        // The detector only watches: its result is dropped and every event still reaches super, so
        // children and scrolling behave as usual.
        tapDetector.onTouchEvent(e);
        return super.dispatchTouchEvent(e);
    }
}
