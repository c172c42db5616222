/*
 * Wraps the support-library ViewPager so that an IllegalArgumentException thrown while deciding
 * whether to intercept a touch is swallowed, and the gesture is left to child views.
 */
package com.dorterel.app.live.ui.contentdetail;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import kotlin.jvm.internal.Intrinsics;

public final class ContentDetailActivityViewPager extends ViewPager {
    public ContentDetailActivityViewPager(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        // Rejects a null event before the parent pager sees it.
        Intrinsics.checkParameterIsNotNull(motionEvent, "ev");
        try {
            return super.onInterceptTouchEvent(motionEvent);
        } catch (IllegalArgumentException unused) {
            // Invalid touch events are not intercepted instead of crashing
            return false;
        }
    }
}
