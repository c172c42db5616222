/*
 * Builds a Snackbar with INDEFINITE duration, a title and one action button from a fixed layout.
 * The constructor stores the texts and a no-op callback, setButtonCallback can replace that
 * callback, and build inflates the view, passes it to customSnackBar and wires the button. A
 * button press runs the current callback and then dismisses the snackbar.
 */
package app.snackbar;

import ah.l_2;
import ah.m_2;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class SnackbarBuilder {
    private final ViewGroup container;
    private final String title;
    private final String actionLabel;

    /**
     * Fixed at INDEFINITE for every snackbar this builder makes, so the button press is what
     * dismisses it here.
     */
    private CustomSnackBarConfig.Duration duration = CustomSnackBarConfig.Duration.INDEFINITE;
    private kotlin.jvm.functions.Function0<kotlin.Unit> onButtonPressCallback;

    public SnackbarBuilder(ViewGroup containerLayout, String title, String actionLabel) {
        this.container = containerLayout;
        this.title = title;
        this.actionLabel = actionLabel;

        // Starting with the no-op INSTANCE means onActionClick can invoke the callback without a
        // null check.
        onButtonPressCallback = DefaultCallback.INSTANCE;
    }

    public final Snackbar build() {
        final View view = createView();

        // Configures the custom snackbar with the inflated content and the duration
        final class ContentSetup extends m_2 implements zg.l_2 {
            ContentSetup() {
                super(1);
            }

            public final void apply(@NonNull CustomSnackBarConfig customSnackBar) {
                l_2.f(customSnackBar, "$this$customSnackBar");
                customSnackBar.setView(view);
                customSnackBar.setDuration(duration);
            }

            @Override
            public Object invoke(Object o) {
                apply((CustomSnackBarConfig) o);
                return s_2.a;
            }
        }

        Snackbar snackbar = CustomSnackBarKt.customSnackBar(container, new ContentSetup()).build();

        // The listener keeps the builder rather than the callback, so onActionClick reads
        // onButtonPressCallback at click time and a later setButtonCallback still takes effect.
        final SnackbarBuilder builder = this;

        view.findViewById(ViewIds.snackbarAction).setOnClickListener(view1 -> {
            builder.onActionClick(snackbar, view1);
        });

        return snackbar;
    }

    public final SnackbarBuilder setButtonCallback(kotlin.jvm.functions.Function0<kotlin.Unit> onButtonPressCallback) {
        l_2.f(onButtonPressCallback, "onButtonPressCallback");
        this.onButtonPressCallback = onButtonPressCallback;
        return this;
    }

    @SuppressLint("InflateParams")
    private View createView() {
        // Null root, hence the lint suppression; customSnackBar receives the view afterwards.
        View view =LayoutInflater.from(container.getContext()).inflate(DrawableIds.drawableFirst, null);


        TextView labelTextView = view.findViewById(ViewIds.snackbarTitle);
        labelTextView.setText(title);

        Button button = view.findViewById(ViewIds.snackbarAction);
        button.setText(actionLabel);

        return view;
    }

    private void onActionClick(Snackbar snackbar, View view) {
        // The callback runs first, then the dismiss.
        this.onButtonPressCallback.invoke();
        snackbar.dismiss();
    }

}
