/*
 * Status banner that shows a message by sliding and fading its text in while forcing the activity
 * window into fullscreen. After 4 s it posts a runnable that receives whether the window was
 * fullscreen before.
 */
package com.dorterel.app.view;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.dorterel.app.live.R;

public class WTStatusMessageView extends RelativeLayout {

    private Context context;

    WTTextView messageText;

    public WTStatusMessageView(Context context) {
        super(context);
        this.context = context;
        initViews();
    }

    public WTStatusMessageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
    }

    public WTStatusMessageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        initViews();
    }

    private void initViews() {

        View layout = LayoutInflater.from(context).inflate(R.layout.view_status_message, this, true);

        messageText = (WTTextView) layout.findViewById(R.id.view_status_message_text);

    }

    public void showMessage(Activity activity, String message) {

        messageText.setText(message);

        // The flag must be read before FLAG_FULLSCREEN is added below, so the later runnable gets
        // the earlier state.
        boolean wasFullscreen = false;

        if ((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0) {
            wasFullscreen = true;
        }

        // Only below KitKat: the background is transparent if the window was already fullscreen
        // and black otherwise; on newer releases it is left alone.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            if (wasFullscreen) {
                this.setBackgroundColor(Color.TRANSPARENT);
            } else {
                this.setBackgroundColor(Color.BLACK);
            }
        }

        // Fullscreen hides the status bar while the banner shows.
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // The text moves from y 60 to 0 px while fading in; both animations wait 200 ms and run
        // 500 ms, ending about 700 ms after the call.
        ObjectAnimator up = ObjectAnimator.ofFloat(messageText, "y", 60, 0);
        up.setStartDelay(200);
        up.setDuration(500);
        up.start();
        up.addListener(new StatusAnimatorListener(this));

        ObjectAnimator fadein = ObjectAnimator.ofFloat(messageText, "alpha", 0f, 1f);
        fadein.setStartDelay(200);
        fadein.setDuration(500);
        fadein.start();

        // The Handler binds to the calling thread's looper, so showMessage must run on a looper
        // thread such as the main one; the runnable fires 4000 ms after the call, about 3.3 s
        // after the text is fully shown.
        Handler hideHandler = new Handler();
        hideHandler.postDelayed(new StatusHideRunnable(this, wasFullscreen, activity), 4000);

    }

}
