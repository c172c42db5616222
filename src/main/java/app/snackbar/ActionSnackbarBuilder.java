/*
 * Builds a Material Snackbar whose content is an inflated message layout with a text label and one
 * button. Callers set the optional anchor view, action text, action callback and dismiss callback
 * through chained setters, then call build. build inflates the view first and hands it with the
 * mapped duration to customSnackBar. Only then does it wire the button, because the button's
 * listeners need the finished snackbar in order to dismiss it. The int duration uses the same
 * values as Snackbar's length constants: -2 indefinite, -1 short, 0 long.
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
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.customsnackbar.CustomSnackBarConfig;
import app.customsnackbar.CustomSnackBarKt;
import app.resourceids.DrawableIds;
import app.resourceids.ViewIds;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;

import og.s_2;

import zg.a_2;

public final class ActionSnackbarBuilder {
    private final Context context;
    private final CoordinatorLayout parent;
    private final String text;
    private final String dismissText;
    /**
     * Raw int duration, turned into a CustomSnackBarConfig.Duration only inside build through
     * mapDuration.
     */
    private final int duration;

    @Nullable
    private kotlin.jvm.functions.Function0<kotlin.Unit> dismissCallback;

    @Nullable
    private kotlin.jvm.functions.Function0<kotlin.Unit> actionCallback;

    @Nullable
    private View anchorView;

    /**
     * Passed to setText as a string resource id whenever an action callback is set, so it must
     * name one in that case; it stays 0 until setActionTextRes is called.
     */
    private int actionTextRes ;

    public ActionSnackbarBuilder(@NonNull Context context, @NonNull CoordinatorLayout parent, @NonNull String text, @NonNull String dismissText, int duration) {
        l_2.f(context, "context");
        l_2.f(parent, "parent");
        l_2.f(text, "text");
        l_2.f(dismissText, "dismissText");
        this.context = context;
        this.parent = parent;
        this.text = text;
        this.dismissText = dismissText;
        this.duration = duration;
    }


    // Default-argument constructor: bit 16 of the mask selects the short duration
    public ActionSnackbarBuilder(Context context, CoordinatorLayout parent, String text, String dismissText, int duration, int mask, ah.g_2 marker) {
        // Example: a mask of 16 replaces whatever duration was passed with -1, which mapDuration
        // turns into SHORT.
        this(context, parent, text, dismissText, (mask & 16) != 0 ? -1 : duration);
    }

    @NonNull
    public final ActionSnackbarBuilder setAnchorView(@NonNull View anchorView) {
        l_2.f(anchorView, "anchorView");
        this.anchorView = anchorView;
        return this;
    }

    @NonNull
    public final ActionSnackbarBuilder setActionTextRes(int actionTextRes) {
        this.actionTextRes = actionTextRes;
        return this;
    }

    @NonNull
    public final ActionSnackbarBuilder setDismissCallback(@NonNull kotlin.jvm.functions.Function0<kotlin.Unit> dismissAction) {
        this.dismissCallback = dismissAction;
        return this;
    }

    @NonNull
    public final ActionSnackbarBuilder setActionCallback(@NonNull kotlin.jvm.functions.Function0<kotlin.Unit> actionCallback) {
        this.actionCallback = actionCallback;
        return this;
    }

    @NonNull
    public final Snackbar build() {
        // The view is created before the setup class so that class can capture it, and it is kept
        // here so the button listener can be attached after the snackbar is built.
        final View view = createView();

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

        if (anchorView != null) {
            snackbar.setAnchorView(anchorView);
        }

        // With an action callback, actionTextRes overwrites the dismissText set in createView and
        // clicks run the callback. Without one, the button keeps dismissText and clicks dismiss
        // the snackbar.
        kotlin.jvm.functions.Function0<kotlin.Unit> actionCallback = this.actionCallback;
        if (actionCallback != null) {
            Button actionButton = view.findViewById(ViewIds.messageButton);
            actionButton.setText(actionTextRes);
            // The lambda captures the local copies of the callback and snackbar, so later setter
            // calls do not change a snackbar that is already built.
            actionButton.setOnClickListener(v -> onActionClick(actionCallback, snackbar, v));
        } else {
            Button dismissButton = view.findViewById(ViewIds.messageButton);
            dismissButton.setOnClickListener(v -> snackbar.dismiss());
        }

        kotlin.jvm.functions.Function0<kotlin.Unit> dismissCallback = this.dismissCallback;
        if (dismissCallback != null) {
            // Runs on every dismissal, including the ones that onActionClick and the plain dismiss
            // button trigger, after the base callback's own handling.
            snackbar.addCallback(new BaseTransientBottomBar.BaseCallback<Snackbar>() {
                @Override
                public void onDismissed(Snackbar snackbar, int event) {
                    super.onDismissed(snackbar, event);
                    dismissCallback.invoke();
                }
            });
        }

        return snackbar;
    }

    @SuppressLint({"InflateParams"})
    private View createView() {
        // Inflated with a null root, hence the lint suppression; the root's layout attributes are
        // not resolved against a parent, and customSnackBar receives the view later.
        View view = LayoutInflater.from(context).inflate(DrawableIds.drawableThird, null);

        TextView label = view.findViewById(ViewIds.messageText);
        label.setText(text);

        Button button = view.findViewById(ViewIds.messageButton);
        button.setText(dismissText);

        return view;
    }

    // -2 is indefinite, 0 is long, anything else is short
    private CustomSnackBarConfig.Duration mapDuration(int duration) {
        // Example: -1 is neither -2 nor 0, so it maps to SHORT; 0 maps to LONG.
        return duration != -2 ? (duration != 0 ? CustomSnackBarConfig.Duration.SHORT: CustomSnackBarConfig.Duration.LONG) : CustomSnackBarConfig.Duration.INDEFINITE;
    }

    /**
     * The action runs before the snackbar is dismissed, so a dismiss callback, if set, fires after
     * it.
     */
    private static void onActionClick(kotlin.jvm.functions.Function0<kotlin.Unit> block, Snackbar snackbar, View view) {
        l_2.f(block, "$block");
        l_2.f(snackbar, "$snackbar");
        block.invoke();
        snackbar.dismiss();
    }
}
