/*
 * Header that inflates its layout into itself and uses a two-child switcher to swap from its first
 * child to a message text.
 */
package com.dorterel.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ViewSwitcher;

import com.dorterel.app.live.R;

public class WTHeaderView extends RelativeLayout {

    /**
     * Stored by each constructor before initViews runs, because inflation needs it.
     */
    private Context context;

    private ViewSwitcher switcher;

    private WTTextView messageView;

    public WTHeaderView(Context context) {
        super(context);
        this.context = context;
        initViews();

    }

    public WTHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
    }

    public WTHeaderView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        initViews();
    }

    private void initViews() {
        View layout = LayoutInflater.from(context).inflate(R.layout.view_header, this, true);

        switcher = (ViewSwitcher) layout.findViewById(R.id.view_header_switcher);
        messageView = (WTTextView) layout.findViewById(R.id.view_header_message);
    }

    /**
     * A call made while the message is shown is ignored, so the first text stays; nothing in this
     * class switches back.
     */
    public void showMessage(String message) {

        // only show message if not already showing
        if (switcher.getDisplayedChild()==0) {
            messageView.setText(message);
            switcher.showNext();
        }

    }
}
