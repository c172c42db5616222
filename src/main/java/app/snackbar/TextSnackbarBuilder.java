/*
 * Builds a Snackbar with a message label and an optional button, using the same message layout as
 * the action builder. The int duration is kept raw and mapped to a CustomSnackBarConfig.Duration
 * during build. setButtonText must be called before build, because createView copies buttonText
 * into the button and build attaches the click listener only when buttonText is non-null. A click
 * dismisses the snackbar first and then runs the callback if one was set.
 */
package app.snackbar;

import ah.l_2;
import ah.m_2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.customsnackbar.CustomSnackBarConfig;
import app.customsnackbar.CustomSnackBarKt;
import app.resourceids.DrawableIds;
import app.resourceids.ViewIds;

import com.google.android.material.snackbar.Snackbar;

import og.s_2;

import zg.a_2;

public final class TextSnackbarBuilder {
    private final Context context;
    private final View parent;
    private final String text;
    private final int duration;

    /**
     * Null until setButtonText is called; if it is still null at build, the button gets no
     * listener from this builder.
     */
    private String buttonText;
    private kotlin.jvm.functions.Function0<kotlin.Unit> buttonCallback;

    public TextSnackbarBuilder(@NonNull Context context, @NonNull View parent, @NonNull String text, int duration) {
        l_2.f(context, "context");
        l_2.f(parent, "parent");
        l_2.f(text, "text");
        this.context = context;
        this.parent = parent;
        this.text = text;
        this.duration = duration;
    }

    // Default-argument constructor: bit 8 of the mask selects the indefinite duration
    public TextSnackbarBuilder(Context context, View parent, String text, int duration, int mask, ah.g_2 marker) {
        // Example: a mask of 8 swaps in -2, which mapDuration turns into INDEFINITE.
        this(context, parent, text, (mask & 8) != 0 ? -2 : duration);
    }

    public final TextSnackbarBuilder setButtonCallback(kotlin.jvm.functions.Function0<kotlin.Unit> buttonCallback) {
        l_2.f(buttonCallback, "buttonCallback");
        this.buttonCallback = buttonCallback;
        return this;
    }

    public final TextSnackbarBuilder setButtonText(String buttonText) {
        l_2.f(buttonText, "buttonText");
        this.buttonText = buttonText;
        return this;
    }

    public final Snackbar build() {
        View view = createView();

        // Configures the custom snackbar with the inflated content and the mapped duration
        final class ContentSetup extends m_2 implements zg.l_2 {
            ContentSetup() {
                super(1);
            }

            public final void apply(@NonNull CustomSnackBarConfig customSnackBar) {
                l_2.f(customSnackBar, "$this$customSnackBar");
                customSnackBar.setView(view);
                customSnackBar.setDuration(mapDuration(duration));
            }

            @Override
            public Object invoke(Object o) {
                apply((CustomSnackBarConfig) o);
                return s_2.a;
            }
        }

        Snackbar snackbar = CustomSnackBarKt.customSnackBar(parent, new ContentSetup()).build();

        String label = buttonText;
        if (label != null) {
            // The lambda reaches the snackbar by capture and the callback through the outer
            // instance, so the callback is read at click time.
            view.findViewById(ViewIds.messageButton).setOnClickListener(view1 -> TextSnackbarBuilder.this.onButtonClick(snackbar, view1));
        }

        return snackbar;
    }

    @SuppressLint({"InflateParams"})
    private View createView() {
        View view = LayoutInflater.from(context).inflate(DrawableIds.drawableThird, null);
        TextView label = (TextView) view.findViewById(ViewIds.messageText);
        label.setText(text);

        Button button = (Button) view.findViewById(ViewIds.messageButton);
        // buttonText may still be null here when no text was set.
        button.setText(buttonText);
        return view;
    }

    // -2 is indefinite, 0 is long, anything else is short
    private CustomSnackBarConfig.Duration mapDuration(int duration) {
        // Example: 5 is neither -2 nor 0, so it maps to SHORT; 0 maps to LONG.
        return duration != -2 ? (duration != 0 ? CustomSnackBarConfig.Duration.SHORT: CustomSnackBarConfig.Duration.LONG) : CustomSnackBarConfig.Duration.INDEFINITE;
    }

    private void onButtonClick(Snackbar snackbar, View view) {
        // Dismisses before running the callback, the reverse of the other builders, and the
        // callback may be absent because it has no default.
        snackbar.dismiss();
        if (buttonCallback != null) {
            buttonCallback.invoke();
        }
    }
}
