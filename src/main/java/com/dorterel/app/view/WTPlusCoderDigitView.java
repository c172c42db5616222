/*
 * One cell of the code-entry row: a text view holding the digit, under an image overlay whose
 * alpha is animated to flash it. Each constructor stores the context before initViews inflates the
 * layout into this view and looks up both children.
 */
package com.dorterel.app.view;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.dorterel.app.live.R;

public class WTPlusCoderDigitView extends RelativeLayout {

    private Context context;

    private WTTextView digitView;

    private ImageView flashView;

    public WTTextView getDigitTextView() {
        return digitView;
    }

    public WTPlusCoderDigitView(Context context) {
        super(context);
        this.context = context;
        initViews();
    }

    public WTPlusCoderDigitView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
    }

    public WTPlusCoderDigitView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        initViews();
    }

    private void initViews() {
        View layout = LayoutInflater.from(context).inflate(R.layout.view_plus_coder_digit, this, true);

        flashView = (ImageView) layout.findViewById(R.id.view_plus_coder_digit_flash);
        digitView = (WTTextView) layout.findViewById(R.id.view_plus_coder_digit_textview);
        // Any typing into the digit field is limited to the number keyboard.
        digitView.setInputType(InputType.TYPE_CLASS_NUMBER);
    }

    /**
     * The overlay fades from 0 to 1 in 200 ms, then one reverse repeat brings it back to 0, so it
     * ends transparent after about 400 ms.
     */
    public void flashDigit() {
        ObjectAnimator flash = ObjectAnimator.ofFloat(flashView, "alpha", 0f, 1f);
        flash.setDuration(200);
        flash.setRepeatCount(1);
        flash.setRepeatMode(ValueAnimator.REVERSE);
        flash.start();
    }

    /**
     * Unlike flashDigit there is no reverse, so the overlay stays fully opaque; the text turns
     * black at once rather than after the animation.
     */
    public void resetDigitColor() {
        ObjectAnimator flash = ObjectAnimator.ofFloat(flashView, "alpha", 0f, 1f);
        flash.setDuration(200);
        flash.start();
        digitView.setTextColor(Color.BLACK);
    }

    /**
     * An empty string means the cell holds no digit; the coder view relies on this to find free
     * and filled cells.
     */
    public String getDigit() {
        return digitView.getText().toString();
    }

    public void setDigit(String digit) {
        digitView.setText(digit);
    }

}
