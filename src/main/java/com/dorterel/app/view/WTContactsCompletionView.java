/*
 * Token-entry field whose tokens are the plain typed strings, each one shown as an inflated
 * email-token layout labelled with that string.
 */
package com.dorterel.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorterel.app.live.R;

public class WTContactsCompletionView extends TokenCompleteView {


    public WTContactsCompletionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected Object tokenForText(String text) {
        // Any text becomes a token unchanged; nothing checks that it looks like an address.
        Log.d("COMPLETIONTEXT", "COMPLETXTION SDENTSDJ [" + text + "]");
        return text;
    }

    @Override
    protected View viewForToken(Object token){
        // The cast holds because tokenForText only ever produces Strings; another token type would
        // throw ClassCastException.
        String emailAddress = (String) token;

        LayoutInflater l = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // attachToRoot is false, so the parent only supplies layout parameters and the inflated
        // view is returned unattached.
        LinearLayout view = (LinearLayout)l.inflate(R.layout.view_email_token, (ViewGroup) WTContactsCompletionView.this.getParent(), false);
        ((TextView)view.findViewById((R.id.view_email_token_text))).setText(emailAddress);

        return view;
    }

}
