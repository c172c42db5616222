/*
 * Subclass of TextView that, when inflated with attributes, reads an integer font style from
 * AppAttrs.WTTextView and applies the typeface FontLoader returns for that style.
 */
package com.dorterel.app.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;
import com.dorterel.app.AppAttrs;
import com.dorterel.app.view.font.FontLoader;

public class WTTextView extends TextView {

    public WTTextView(Context context) {
        // With no attributes to read, the typeface stays at the default.
        super(context);
    }

    public WTTextView(Context context, AttributeSet attrs){
        super(context,attrs);
        applyTypeface(context, attrs);
    }

    public WTTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyTypeface(context, attrs);
    }

    private void applyTypeface(Context context, AttributeSet attrs) {

        // Skipped in edit mode, where the default typeface is kept.
        if (isInEditMode() == false) {
            TypedArray styledAttrs = context.obtainStyledAttributes(attrs,
                    AppAttrs.WTTextView);

            // Reads index 0 of the styled array, falling back to style 0 when the attribute is
            // unset.
            int fontStyle = styledAttrs.getInt(
                    0,
                    0
            );

            styledAttrs.recycle();

            Typeface customTypeface = FontLoader.getInstance(context).getTypeface(fontStyle);
            setTypeface(customTypeface);
        }

    }
}
