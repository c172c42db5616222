/*
 * Six-digit code entry built from six digit cells kept in order in a list. setDigit fills the
 * first empty cell and deleteDigit clears the last filled one, so with these methods alone the
 * filled cells always form a prefix. A complete flag, set only when the sixth cell is filled,
 * controls whether getPlusCode returns anything. clearDigits and shakeAndClear empty every cell
 * and reset the flag.
 */
package com.dorterel.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import com.dorterel.app.live.R;

import java.util.ArrayList;
import java.util.Collections;

public class WTPlusCoderView extends LinearLayout {

    private Context context;

    private WTPlusCoderDigitView digit1View, digit2View, digit3View, digit4View, digit5View, digit6View;

    /**
     * Holds cells 1 to 6 in that order; deleteDigit reverses the list only for the time of its
     * loop.
     */
    private ArrayList<WTPlusCoderDigitView> digitViews;

    /**
     * True only after setDigit writes the sixth cell; every delete or clear sets it back to false.
     */
    private boolean complete;

    private LinearLayout digitLayout;

    private PlusTokenListener tokenListener;

    private BackKeyListener backKeyListener;

    public WTPlusCoderView(Context context) {
        super(context);
        this.context = context;
        initViews();
    }

    public WTPlusCoderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
    }

    public WTPlusCoderView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        initViews();
    }

    private void initViews() {
        View layout = LayoutInflater.from(context).inflate(R.layout.view_plus_coder, this, true);

        digitLayout = (LinearLayout) layout.findViewById(R.id.view_plus_coder_digit_layout);

        digitViews = new ArrayList<WTPlusCoderDigitView>();

        digit1View = (WTPlusCoderDigitView) layout.findViewById(R.id.view_plus_coder_digit_1);
        digit2View = (WTPlusCoderDigitView) layout.findViewById(R.id.view_plus_coder_digit_2);
        digit3View = (WTPlusCoderDigitView) layout.findViewById(R.id.view_plus_coder_digit_3);
        digit4View = (WTPlusCoderDigitView) layout.findViewById(R.id.view_plus_coder_digit_4);
        digit5View = (WTPlusCoderDigitView) layout.findViewById(R.id.view_plus_coder_digit_5);
        digit6View = (WTPlusCoderDigitView) layout.findViewById(R.id.view_plus_coder_digit_6);

        digitViews.add(digit1View);
        digitViews.add(digit2View);
        digitViews.add(digit3View);
        digitViews.add(digit4View);
        digitViews.add(digit5View);
        digitViews.add(digit6View);

        complete = false;

    }

    /**
     * Reversing lets a forward loop find the last filled cell. For example, with 1, 2 and 3
     * entered, cell 3 is cleared; with nothing entered nothing changes. The second reverse must
     * run before any other method reads the list.
     */
    public void deleteDigit() {

        // reverse the order of the digit views
        Collections.reverse(digitViews);

        // loop through each of the digit views
        for (WTPlusCoderDigitView digitView : digitViews) {

            // if it is set then clear it
            if (!digitView.getDigit().isEmpty()) {
                digitView.setDigit("");
                break;
            }
        }

        // reverse the order again
        Collections.reverse(digitViews);

        // Any deletion leaves at least one cell empty, so the code cannot stay complete.
        complete = false;
    }

    /**
     * With cells 1 to 5 filled, the digit goes into cell 6 and complete becomes true. When all six
     * are filled the loop finds no empty cell, so the digit is dropped and nothing flashes.
     */
    public void setDigit(char digit) {

        // loop through each of the digit views
        for (int i = 0; i < digitViews.size(); i++) {

            if (digitViews.get(i).getDigit().length() < 1) {

                digitViews.get(i).setDigit(String.valueOf(digit));

                Log.d("", "Entered: " + digit);

                digitViews.get(i).flashDigit();

                if (i==digitViews.size()-1) {
                    complete = true;
                }

                break;
            }
        }
    }

    public boolean isComplete() {
        return complete;
    }

    public void clearDigits() {
        for (WTPlusCoderDigitView digitView : digitViews) {
            digitView.setDigit("");
        }
        complete = false;
    }

    /**
     * The shake only starts here; the digits are cleared at once, not when it ends.
     */
    public void shakeAndClear() {
        Animation shake = AnimationUtils.loadAnimation(getContext(), R.anim.shake);
        digitLayout.startAnimation(shake);
        clearDigits();
    }

    public void highlightAll() {
        for (WTPlusCoderDigitView digitView : digitViews) {
            digitView.resetDigitColor();
        }
    }

    /**
     * Returns an empty string until the code is complete, then the six digits joined in cell
     * order.
     */
    public String getPlusCode() {
        String plusCode = "";
        if (isComplete()) {
            for (WTPlusCoderDigitView digitView : digitViews) {
                plusCode += digitView.getDigit();
            }
        }
        return plusCode;
    }

    public void setOnPlusTokenListener(PlusTokenListener listener) {
        this.tokenListener = listener;
    }

    public void setOnBackeyListener(BackKeyListener listener) {
        this.backKeyListener = listener;
    }

}
