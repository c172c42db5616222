/*
 * Configures a plain message alert from a title resource, a message resource and an optional
 * action. A single OK button runs the action through MessageOkAction, and cancelable and
 * cancel-on-outside-touch are turned off.
 */
package com.dorterel.app.live.ui.bucket;

import com.dorterel.app.live.R;

import app.ui.dialogs.AlertDialogBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class MessageDialogBuilder extends Lambda<Unit> implements Function1<AlertDialogBuilder, Unit> {
    final int title;
    final int message;
    final Function0 action;

    MessageDialogBuilder(int title, int message, Function0 action) {
        super(1);
        this.title = title;
        this.message = message;
        this.action = action;
    }

    @Override
    public final Unit invoke(AlertDialogBuilder builder) {
        builder.setTitleText(this.title);
        builder.setMessageRes(this.message);
        // The OK button is added even when action is null; MessageOkAction then only returns Unit.
        builder.addPositiveButton(R.string.alert_ok, (Function0)(new MessageOkAction(this.action)));
        builder.setCancelable(false);
        builder.setCanceledOnTouchOutside(false);
        return Unit.INSTANCE;
    }
}
