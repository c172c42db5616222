/*
 * Creates a builder for the given context, lets block configure it, and returns the configured
 * AlertDialogBuilder without building or showing the dialog, so the caller must still call create
 * or show.
 */
package app.ui.dialogs;

import ah.l_2;

import android.content.Context;

import og.s_2;

import t7.b_2;

public final class AlertDialogKt {
    public static final AlertDialogBuilder alertDialog(Context context, kotlin.jvm.functions.Function1<? super AlertDialogBuilder, kotlin.Unit> block) {
        l_2.f(context, "context");
        l_2.f(block, "block");
        b_2 dialogBuilder = new b_2(context);
        AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(dialogBuilder);
        block.invoke(alertDialogBuilder);
        return alertDialogBuilder;
    }
}
