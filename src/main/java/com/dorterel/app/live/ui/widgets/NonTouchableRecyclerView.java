/*
 * A RecyclerView whose onTouchEvent always returns false, so it never consumes touch events itself
 * and does not scroll by touch.
 */
package com.dorterel.app.live.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public final class NonTouchableRecyclerView extends RecyclerView {

    public NonTouchableRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        return false;
    }

}
