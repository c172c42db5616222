package app.ui;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.TypefaceSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class TextSpans {

    /**
     * The span covers start to end of spanStyle; both must lie within the builder's text, or
     * setSpan throws.
     */
    private static final void addClickableSpan(SpannableStringBuilder spannableStringBuilder, ClickableSpanStyle spanStyle, Function0<Unit> action) {
        spannableStringBuilder.setSpan(new ClickableSpan() {
            @Override // android.text.style.ClickableSpan
            public void onClick(View widget) {
                action.invoke();
            }

            // Only the colour is set and super is not called, so the link keeps no underline and
            // uses spanStyle's colour.
            @Override // android.text.style.ClickableSpan
            public void updateDrawState(TextPaint textPaint) {
                textPaint.setColor(spanStyle.getColor());
            }
        }, spanStyle.getStart(), spanStyle.getEnd(), spanStyle.getFlags());
    }

	/**
	 * Sets multiple "actionable" spans in @param fullText on the TextView
     * @param fullText The text that will be spanned upon
     * @param actionableSpans The substrings who's color and actions will be changed
	 */
    public static final void setClickableSpans(TextView textView, Spanned fullText, ActionableSpan... actionableSpans) {
        // Copying into a builder keeps any spans fullText already carries and leaves fullText
        // itself unchanged.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append(fullText);
        for (ActionableSpan actionableSpan : actionableSpans) {
            final ActionableSpan actionableSpan2 = actionableSpan;
            // Each pass captures its own actionableSpan2, so every clickable span runs the action
            // of its own ActionableSpan.
            final class SpanClickAction extends Lambda implements Function0 {
                SpanClickAction() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    invokeAction();
                    return Unit.INSTANCE;
                }

                public final void invokeAction() {
                    actionableSpan2.getAction().invoke();
                }
            }
            // Only the first occurrence is spanned; e.g. "Terms" in "Read Terms" gives start 5,
            // end 10. 33 is SPAN_EXCLUSIVE_EXCLUSIVE.
            addClickableSpan(spannableStringBuilder, new ClickableSpanStyle(ContextCompat.getColor(textView.getContext(), actionableSpan2.getColor()), StringsKt.indexOf(fullText, actionableSpan2.getText(), 0, false), StringsKt.indexOf(fullText, actionableSpan2.getText(), 0, false) + actionableSpan2.getText().length(), 33), new SpanClickAction());
        }
        // The finished text is set as an immutable SpannedString copy, so later edits to the
        // builder do not reach the view.
        textView.setText(new SpannedString(spannableStringBuilder));
        // Without LinkMovementMethod the TextView never passes touches to the ClickableSpan, so
        // onClick would not run.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

	/**
	 * Applies a typeface span to the first occurrence of @param textToStyle in the TextView's text
     * @param textToStyle The text that will be styled
     * @param typefaceRes font resource the text will be styled with
     * @param typefaceStyle style passed to Typeface.create
	 */
    public static final void setTypefaceSpan(TextView textView, String textToStyle, int typefaceRes, int typefaceStyle) {
        // typefaceStyle is passed to Typeface.create, e.g. Typeface.BOLD, on top of the loaded
        // font.
        Typeface typeface = Typeface.create(ResourcesCompat.getFont(textView.getContext(), typefaceRes), typefaceStyle);
        CharSequence text = textView.getText();
        // Only the first match is styled; the text must contain textToStyle for start and end to
        // be in range.
        int start = StringsKt.indexOf(text, textToStyle, 0, false);
        int end = textToStyle.length() + start;
        CharSequence text2 = textView.getText();
        // valueOf wraps a plain string, so the span is added to a copy and only shows once set
        // back on the view.
        Spannable spannableValueOf = SpannableString.valueOf(text2);
        spannableValueOf.setSpan(new TypefaceSpan(typeface), start, end, 33);
        textView.setText(spannableValueOf);
    }
}
