/*
 * Stateless handler for the password dialog's cancel button: it cancels the dialog it receives and
 * returns Unit. Because it holds no fields, the single INSTANCE is shared.
 */
package com.dorterel.app.live.ui.bucket;

import android.content.DialogInterface;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class DialogCancelListener extends Lambda<Unit> implements Function1<DialogInterface, Unit> {
    public static final DialogCancelListener INSTANCE = new DialogCancelListener();

    DialogCancelListener() {
        super(1);
    }

    @Override
    public final Unit invoke(DialogInterface dialog) {
        dialog.cancel();
        return Unit.INSTANCE;
    }
}
