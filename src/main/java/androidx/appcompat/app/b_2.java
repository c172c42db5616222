/*
 * Declares the subset of AlertDialog.Builder calls the project makes as an interface, so code can
 * configure a dialog without knowing which builder class it holds. Each setter returns the builder
 * for chaining, and the short default methods each forward to one setter, so implementers get them
 * without writing anything extra. b_2 itself has no members and cannot be instantiated.
 */
package androidx.appcompat.app;

import android.content.DialogInterface;
import android.view.View;

/**
 * AlertDialog under its shrunk name; only its Builder (a_2) is referenced by this name. a_2 is
 * an interface so that the Material builder (t7.b_2) can be one.
 */
public final class b_2 {

    private b_2() {
    }

    public interface a_2 {

        AlertDialog.Builder setPositiveButton(int textId, DialogInterface.OnClickListener listener);

        AlertDialog.Builder setNegativeButton(int textId, DialogInterface.OnClickListener listener);

        AlertDialog.Builder setNeutralButton(int textId, DialogInterface.OnClickListener listener);

        AlertDialog.Builder setView(View view);

        AlertDialog.Builder setTitle(CharSequence title);

        AlertDialog.Builder setTitle(int titleId);

        AlertDialog.Builder setIcon(int iconId);

        AlertDialog.Builder setMessage(int messageId);

        AlertDialog.Builder setMessage(CharSequence message);

        AlertDialog.Builder setItems(int itemsId, DialogInterface.OnClickListener listener);

        AlertDialog.Builder setOnCancelListener(DialogInterface.OnCancelListener listener);

        AlertDialog.Builder setOnDismissListener(DialogInterface.OnDismissListener listener);

        /**
         * create builds the dialog without showing it.
         */
        AlertDialog create();

        /**
         * j and k attach the cancel and dismiss listeners; dismiss fires on every close, cancel
         * only when the dialog is cancelled.
         */
        default AlertDialog.Builder j(DialogInterface.OnCancelListener listener) {
            return setOnCancelListener(listener);
        }

        default AlertDialog.Builder k(DialogInterface.OnDismissListener listener) {
            return setOnDismissListener(listener);
        }

        default AlertDialog.Builder o(int titleId) {
            return setTitle(titleId);
        }

        /**
         * e lists the entries of an array resource; the listener receives the tapped entry's
         * index.
         */
        default AlertDialog.Builder e(int itemsId, DialogInterface.OnClickListener listener) {
            return setItems(itemsId, listener);
        }

        default AlertDialog.Builder f(int messageId) {
            return setMessage(messageId);
        }

        default AlertDialog.Builder g(CharSequence message) {
            return setMessage(message);
        }

        default AlertDialog.Builder i(int textId, DialogInterface.OnClickListener listener) {
            return setNeutralButton(textId, listener);
        }
    }
}
