/*
 * Helpers for text fields: show the soft keyboard on focus, adapt Kotlin function objects into a
 * TextWatcher, and clear a TextInputLayout error. addOnTextChanged wraps a no-argument block as
 * the four-argument onChanged callback and builds the watcher through createTextWatcher$default,
 * which leaves the other two callbacks null.
 */
package app.ui;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.core.content.ContextCompat;

import com.google.android.material.textfield.TextInputLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

public final class EditTextExtensions {

    public static final void setupFocusKeyboard(EditText editText) {
        // The listener is set before requestFocus so that the focus change caused by requestFocus
        // reaches it.
        editText.setOnFocusChangeListener((view, hasFocus) -> showKeyboardOnFocus(view, hasFocus));
        editText.requestFocus();
    }

    private static final void showKeyboardOnFocus(final View view, final boolean hasFocus) {
        // post runs showKeyboard later on the view's message queue rather than inside the focus
        // callback itself.
        view.post(() -> showKeyboard(view));
    }

    private static final void showKeyboard(View view) {
        Context context = view.getContext();
        InputMethodManager inputMethodManager = ContextCompat.getSystemService(context, InputMethodManager.class);
        // With no InputMethodManager available, nothing happens and no keyboard is shown.
        if (inputMethodManager != null) {
            inputMethodManager.showSoftInput(view, 1);
        }
    }

    public static final void addOnTextChanged(EditText editText, final Function0<Unit> block) {
        // Adapts the no-argument block to Function4, ignoring the text and the three positions it
        // is passed.
        final class TextChangedAction extends Lambda implements Function4 {
            TextChangedAction() {
                super(4);
            }

            public final void onChanged(CharSequence charSequence, int start, int before, int count) {
                block.invoke();
            }

            @Override
            public Object invoke(Object p1, Object p2, Object p3, Object p4) {
                // The boxed Integer arguments are unboxed through Number.intValue before being
                // passed to onChanged.
                onChanged((CharSequence) p1, ((Number) p2).intValue(), ((Number) p3).intValue(), ((Number) p4).intValue());
                return Unit.INSTANCE;
            }
        }
        // Mask 5 sets bits 1 and 4, so beforeChanged and afterChanged become null and only the
        // onChanged slot is used. Each call adds another watcher, so calling it twice runs the
        // block twice per edit.
        editText.addTextChangedListener(createTextWatcher$default(null, new TextChangedAction(), null, 5, null));
    }

    public static final void clearError(TextInputLayout textInputLayout) {
        textInputLayout.setError(null);
    }

    public static final TextWatcher createTextWatcher(final Function4<? super CharSequence, ? super Integer, ? super Integer, ? super Integer, Unit> beforeChanged, final Function4<? super CharSequence, ? super Integer, ? super Integer, ? super Integer, Unit> onChanged, final Function1<? super Editable, Unit> afterChanged) {
        return new TextWatcher() {
            @Override // android.text.TextWatcher
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                // A null text or an absent callback returns early, which is what lets any of the
                // three slots be left out.
                if (charSequence == null || beforeChanged == null) {
                    return;
                }
                beforeChanged.invoke(charSequence, Integer.valueOf(start), Integer.valueOf(count), Integer.valueOf(after));
            }

            @Override // android.text.TextWatcher
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                if (charSequence == null || onChanged == null) {
                    return;
                }
                onChanged.invoke(charSequence, Integer.valueOf(start), Integer.valueOf(before), Integer.valueOf(count));
            }

            @Override // android.text.TextWatcher
            public void afterTextChanged(Editable editable) {
                if (editable == null || afterChanged == null) {
                    return;
                }
                afterChanged.invoke(editable);
            }
        };
    }

    /**
     * Each mask bit nulls one argument: bit 1 the first, bit 2 the second, bit 4 the third. For
     * example, mask 5 clears the first and third and keeps the second as passed.
     */
    public static TextWatcher createTextWatcher$default(Function4 function4, Function4 function42, Function1 function1, int mask, Object obj) {
        if ((mask & 1) != 0) {
            function4 = null;
        }
        if ((mask & 2) != 0) {
            function42 = null;
        }
        if ((mask & 4) != 0) {
            function1 = null;
        }
        return createTextWatcher(function4, function42, function1);
    }
}
