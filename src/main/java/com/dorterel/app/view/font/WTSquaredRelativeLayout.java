package com.dorterel.app.view.font;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * An RelativeLayout that scales to
 * keep its height/width ratio.
 *
 */
public class WTSquaredRelativeLayout extends RelativeLayout {

    public WTSquaredRelativeLayout(Context context){
        super(context);
    }

    public WTSquaredRelativeLayout(Context context, AttributeSet attrs){
        super(context,attrs);
    }

    public WTSquaredRelativeLayout(Context context, AttributeSet attrs, int defStyle){
        super(context, attrs, defStyle);
    }

    /**
     * Passing the width spec twice makes height follow width, so an exact 200px width also gives a
     * 200px height.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        /**
         * This is done to ensure a height/width ratio.
         */
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
