/*
 * Collects dialog settings on a wrapped builder and produces an AppCompat AlertDialog. Titles,
 * messages, icon, view, items and buttons go straight to the builder as they are set. The
 * cancelable and touch-outside flags are kept in fields and applied only in create, so they can be
 * set in any order before create or show. Kotlin function callbacks are adapted to Android
 * listeners through the private static helpers, and several short aliases forward to the main
 * setters.
 */
package app.ui.dialogs;

import ah.l_2;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.b_2;

import og.s_2;

import zg.a_2;

public final class AlertDialogBuilder {
    /**
     * Defaults to false, while cancelable defaults to true; both flags take effect only in create,
     * so changing them after the dialog exists does not affect that dialog.
     */
    private boolean canceledOnTouchOutside;
    private final b_2.a_2 builder;
    private boolean cancelable = true;

    public AlertDialogBuilder(b_2.a_2 builder) {
        l_2.f(builder, "builder");
        this.builder = builder;
    }

    /**
     * The cancel and dismiss adapters drop the DialogInterface and run the no-argument action.
     */
    private static final void invokeOnCancel(kotlin.jvm.functions.Function0 action, DialogInterface dialog) {
        l_2.f(action, "$action");
        action.invoke();
    }

    private static final void invokeOnDismiss(kotlin.jvm.functions.Function0 action, DialogInterface dialog) {
        l_2.f(action, "$action");
        action.invoke();
    }

    /**
     * Empty click handlers back the button variants that take no action, so the button still
     * appears but a click runs no code of its own.
     */
    private static final void ignorePositiveClick(DialogInterface dialog, int which) {
    }

    private static final void invokePositiveAction(kotlin.jvm.functions.Function0 onPositiveClick, DialogInterface dialog, int which) {
        l_2.f(onPositiveClick, "$onPositiveClick");
        onPositiveClick.invoke();
    }

    /**
     * Passes the clicked dialog to the callback, letting it act on the dialog itself.
     */
    private static final void invokePositiveListener(kotlin.jvm.functions.Function1 onPositiveClick, DialogInterface dialog, int which) {
        l_2.f(onPositiveClick, "$onPositiveClick");
        l_2.e(dialog, "dialog");
        onPositiveClick.invoke(dialog);
    }

    /**
     * Boxes the clicked position for the callback: tapping the third entry gives which 2 and calls
     * onItemClick with Integer 2.
     */
    private static final void invokeItemClick(kotlin.jvm.functions.Function1 onItemClick, DialogInterface dialog, int which) {
        l_2.f(onItemClick, "$onItemClick");
        onItemClick.invoke(Integer.valueOf(which));
    }

    private static final void ignoreNegativeClick(DialogInterface dialog, int which) {
    }

    private static final void invokeNegativeAction(kotlin.jvm.functions.Function0 onNegativeClick, DialogInterface dialog, int which) {
        l_2.f(onNegativeClick, "$onNegativeClick");
        onNegativeClick.invoke();
    }

    private static final void invokeNegativeListener(kotlin.jvm.functions.Function1 onNegativeClick, DialogInterface dialog, int which) {
        l_2.f(onNegativeClick, "$onNegativeClick");
        l_2.e(dialog, "dialog");
        onNegativeClick.invoke(dialog);
    }

    private static final void ignoreNeutralClick(DialogInterface dialog, int which) {
    }

    public final void onCancel(kotlin.jvm.functions.Function0<kotlin.Unit> action) {
        l_2.f(action, "action");
        this.builder.j(dialog -> invokeOnCancel(action, dialog));
    }

    public final void onDismiss(kotlin.jvm.functions.Function0<kotlin.Unit> action) {
        l_2.f(action, "action");
        this.builder.k(dialog -> invokeOnDismiss(action, dialog));
    }

    /**
     * Positive buttons come in three forms: this one with an empty handler, one that runs a
     * no-argument action, and one that hands the dialog to the callback.
     */
    public final void addPositiveButtonOnly(int textId) {
        this.builder.setPositiveButton(textId, (dialog, which) -> ignorePositiveClick(dialog, which));
    }

    public final void addPositiveButton(int textId, kotlin.jvm.functions.Function0<kotlin.Unit> onPositiveClick) {
        l_2.f(onPositiveClick, "onPositiveClick");
        this.builder.setPositiveButton(textId, (dialog, which) -> invokePositiveAction(onPositiveClick, dialog, which));
    }

    public final void addPositiveButtonWithListener(int textId, kotlin.jvm.functions.Function1<? super DialogInterface, kotlin.Unit> onPositiveClick) {
        l_2.f(onPositiveClick, "onPositiveClick");
        this.builder.setPositiveButton(textId, (dialog, which) -> invokePositiveListener(onPositiveClick, dialog, which));
    }

    public final void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
    }

    public final void setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        this.canceledOnTouchOutside = canceledOnTouchOutside;
    }

    public final void setView(View view) {
        l_2.f(view, "view");
        this.builder.setView(view);
    }

    public final void setIcon(int iconId) {
        this.builder.o(iconId);
    }

    public final void setTitleRes(int titleId) {
        this.builder.setTitle(titleId);
    }

    public final void setTitleText(String title) {
        l_2.f(title, "title");
        this.builder.setTitle(title);
    }

    /**
     * Builds the dialog and then applies the stored flags, so the dialog gets the values they hold
     * at this moment.
     */
    public final androidx.appcompat.app.AlertDialog create() {
        androidx.appcompat.app.AlertDialog dialog = this.builder.create();
        l_2.e(dialog, "builder.create()");
        dialog.setCancelable(isCancelable());
        dialog.setCanceledOnTouchOutside(isCanceledOnTouchOutside());
        return dialog;
    }

    /**
     * Goes through create and then shows the result, returning it so the caller can dismiss it
     * later.
     */
    public final androidx.appcompat.app.AlertDialog show() {
        androidx.appcompat.app.AlertDialog dialog = create();
        dialog.show();
        return dialog;
    }

    public final boolean isCancelable() {
        return this.cancelable;
    }

    public final boolean isCanceledOnTouchOutside() {
        return this.canceledOnTouchOutside;
    }

    /**
     * The callback receives the clicked entry's zero-based position.
     */
    public final void setItems(int itemsId, kotlin.jvm.functions.Function1<? super Integer, kotlin.Unit> onItemClick) {
        l_2.f(onItemClick, "onItemClick");
        this.builder.e(itemsId, (dialog, which) -> invokeItemClick(onItemClick, dialog, which));
    }

    public final void setMessageRes(int messageId) {
        this.builder.f(messageId);
    }

    public final void setMessage(String message) {
        l_2.f(message, "message");
        this.builder.g(message);
    }

    public final void addNegativeButtonOnly(int textId) {
        this.builder.setNegativeButton(textId, (dialog, which) -> ignoreNegativeClick(dialog, which));
    }

    public final void addNegativeButton(int textId, kotlin.jvm.functions.Function0<kotlin.Unit> onNegativeClick) {
        l_2.f(onNegativeClick, "onNegativeClick");
        this.builder.setNegativeButton(textId, (dialog, which) -> invokeNegativeAction(onNegativeClick, dialog, which));
    }

    public final void addNegativeButtonWithListener(int textId, kotlin.jvm.functions.Function1<? super DialogInterface, kotlin.Unit> onNegativeClick) {
        l_2.f(onNegativeClick, "onNegativeClick");
        this.builder.setNegativeButton(textId, (dialog, which) -> invokeNegativeListener(onNegativeClick, dialog, which));
    }

    /**
     * The neutral button exists only in the empty-handler form.
     */
    public final void addNeutralButton(int textId) {
        this.builder.i(textId, (dialog, which) -> ignoreNeutralClick(dialog, which));
    }

    // The names the settings screen calls.
    public final void setTitle(int titleId) { setTitleRes(titleId); }

    /**
     * An int overload alongside setMessage(String): the int is treated as a resource id and routed
     * through setMessageRes.
     */
    public final void setMessage(int messageId) { setMessageRes(messageId); }

    /**
     * Same as addPositiveButton: the action runs with no arguments on click.
     */
    public final void setPositiveButton(int textId, kotlin.jvm.functions.Function0<kotlin.Unit> onClick) { addPositiveButton(textId, onClick); }

    public final void setNegativeButton(int textId, kotlin.jvm.functions.Function0<kotlin.Unit> onClick) { addNegativeButton(textId, onClick); }

    // The names the bucket dialogs call.
    public final void setTitleText(int titleId) { setTitleRes(titleId); }

    /** The password dialog's hook for leaving it by Cancel, which cancels the dialog (a submit only dismisses it). */
    public final void invokeOnDismiss(kotlin.jvm.functions.Function0<kotlin.Unit> action) { onCancel(action); }

    // The names the sales screen calls.
    public final void title(int titleId) { setTitleRes(titleId); }

    /**
     * Like setMessage(int), an alias that resolves the int through setMessageRes.
     */
    public final void message(int messageId) { setMessageRes(messageId); }

    public final void positiveButton(int textId, kotlin.jvm.functions.Function0<kotlin.Unit> onClick) { addPositiveButton(textId, onClick); }

    /**
     * Overload with no action: the button gets the empty handler, unlike the two-argument form
     * above.
     */
    public final void positiveButton(int textId) { addPositiveButtonOnly(textId); }

    public final void negativeButton(int textId) { addNegativeButtonOnly(textId); }
}
