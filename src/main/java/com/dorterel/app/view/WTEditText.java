/*
 * Edit text that takes its typeface from the font loader, keyed by a style number read from the
 * same styleable set the text view uses.
 */
package com.dorterel.app.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.EditText;

import com.dorterel.app.AppAttrs;
import com.dorterel.app.view.font.FontLoader;

public class WTEditText extends EditText {

    public WTEditText(Context context) {
        // The code-only constructor never reads attributes, so the default typeface stays in
        // place.
        super(context);
    }

    public WTEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyTypeface(context, attrs);
    }

    public WTEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyTypeface(context, attrs);
    }

    private void applyTypeface(Context context, AttributeSet attrs) {
        // In the layout editor preview the font loader is not consulted at all.
        if (!isInEditMode()) {
            final TypedArray a = context.obtainStyledAttributes(attrs, AppAttrs.WTTextView);
            // Style 0 is used when no value is given in XML.
            final int style = a.getInt(0, 0);
            a.recycle();
            final Typeface tf = FontLoader.getInstance(context).getTypeface(style);
            setTypeface(tf);
        }
    }
}
