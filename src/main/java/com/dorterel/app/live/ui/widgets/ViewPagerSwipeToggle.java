/*
 * A ViewPager whose swipe paging can be switched off. swipeEnabled starts true, and while it is
 * false, both interception and touch handling return false without reaching ViewPager.
 */
package com.dorterel.app.live.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public final class ViewPagerSwipeToggle extends ViewPager {

    private boolean swipeEnabled = true;

    public ViewPagerSwipeToggle(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final boolean getSwipeEnabled() {
        return swipeEnabled;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Not intercepting leaves the gesture with child views, so the pager never starts a drag.
        if (!swipeEnabled) {
            return false;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!swipeEnabled) {
            return false;
        }
        return super.onTouchEvent(ev);
    }

    public final void setSwipeEnabled(boolean swipeEnabled) {
        this.swipeEnabled = swipeEnabled;
    }

}
