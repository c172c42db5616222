/*
 * ViewPager whose paging can be switched off with setPagingEnabled; while enabled, a
 * GestureDetector driven by SwipeGestureListener marks a touch as a drag, and the pager then asks
 * its parent not to intercept until the finger lifts.
 */
package com.dorterel.app.view.pager;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

public class WTHorizontalViewPager extends ViewPager {

    private GestureDetector gestureDetector;
    private boolean dragging = false;
    private boolean pagingEnabled;

    public WTHorizontalViewPager(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        gestureDetector = new GestureDetector(context, new SwipeGestureListener(this));
        pagingEnabled = true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (pagingEnabled) {
            // Once a drag is detected, the detector is not fed again until ACTION_UP resets the
            // flag.
            if (!dragging)
                dragging = gestureDetector.onTouchEvent(event);
            if (event.getAction() == MotionEvent.ACTION_UP)
                dragging = false;
            getParent().requestDisallowInterceptTouchEvent(dragging);
            return super.onTouchEvent(event);
        }
        // While paging is disabled, neither touch method claims the event, so touches are left to
        // other views.
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (pagingEnabled) {
            return super.onInterceptTouchEvent(ev);
        }
        return false;
    }

    public void setPagingEnabled(boolean pagingEnabled) {
        this.pagingEnabled = pagingEnabled;
    }
}
