/*
 * Handles the OK button of the password dialog. It reads the typed text from the inflated dialog
 * view. An empty text sets an error on the input layout. Any other text is submitted with the
 * transfer url to the fragment's view model, and the dialog is dismissed.
 */
package com.dorterel.app.live.ui.bucket;

import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.dorterel.app.live.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class PasswordConfirmListener extends Lambda<Unit> implements Function1<DialogInterface, Unit> {
    final View view;
    final ReceivedBucketFragment fragment;
    final String url;

    PasswordConfirmListener(View view, ReceivedBucketFragment fragment, String url) {
        super(1);
        this.view = view;
        this.fragment = fragment;
        this.url = url;
    }

    @Override
    public final Unit invoke(DialogInterface dialog) {
        TextInputLayout layout = (TextInputLayout)this.view.findViewById(R.id.viewInputPasswordTextInputLayout);
        String password = ((TextView)this.view.findViewById(R.id.viewInputPasswordEditText)).getText().toString();
        // With an empty password the code only sets the error text: nothing is submitted and
        // dismiss is not called here.
        boolean isEmpty = password.length() == 0;
        if (isEmpty) {
            layout.setError(this.fragment.getResources().getString(R.string.dialog_input_password_error));
        } else {
            // The submission goes through the fragment's static accessor because getViewModel is
            // private. Dismiss follows the submission, so the url and password reach the view
            // model first.
            ReceivedBucketFragment.getViewModelOf(this.fragment).submitPassword(this.url, password);
            dialog.dismiss();
        }

        return Unit.INSTANCE;
    }
}
