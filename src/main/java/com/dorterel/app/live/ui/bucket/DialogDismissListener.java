/*
 * Pops the navigation back stack of the stored received-bucket fragment when invoked.
 * PasswordDialogBuilder registers it through invokeOnDismiss, so it runs from that dialog's
 * dismiss callback.
 */
package com.dorterel.app.live.ui.bucket;

import androidx.navigation.fragment.FragmentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Cancel action of the password dialog: cancelling it leaves the received screen.
 */
final class DialogDismissListener extends Lambda implements Function0 {
    final ReceivedBucketFragment fragment;

    DialogDismissListener(ReceivedBucketFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        FragmentKt.findNavController(this.fragment).popBackStack();
        return Unit.INSTANCE;
    }
}
