/*
 * Builds a Snackbar showing a title, a bucket name, an image and an action button, inflated from
 * its own layout for the given container. Chained setters fill the fields, and build reads them
 * all at once. createView copies the texts and the image URL into the view, customSnackBar
 * receives that view with the LONG duration, and then the optional anchor and click listeners are
 * attached. Both listeners run their callback and then dismiss the snackbar.
 */
package app.snackbar;

import ah.l_2;
import ah.m_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.customsnackbar.CustomSnackBarConfig;
import app.customsnackbar.CustomSnackBarKt;
import app.resourceids.DrawableIds;
import app.resourceids.ViewIds;

import com.google.android.material.snackbar.Snackbar;

import og.s_2;

import zg.a_2;

public final class ImageSnackbarBuilder {
    private final ViewGroup container;
    private kotlin.jvm.functions.Function0<kotlin.Unit> actionCallback;
    private kotlin.jvm.functions.Function0<kotlin.Unit> viewCallback;

    private String imageUrl;
    private String bucketName = "";
    /**
     * actionRes and titleRes are passed to setText as string resource ids, so each must be set to
     * a real one before build; both start at 0.
     */
    private int actionRes;
    private int titleRes;

    /**
     * No setter in this class changes it, so every snackbar from this builder uses LONG.
     */
    private CustomSnackBarConfig.Duration duration = CustomSnackBarConfig.Duration.LONG;

    private View anchorView;    // View to which the snackbar should move with

    public ImageSnackbarBuilder(ViewGroup containerLayout) {
        this.container = containerLayout;
    }

    public final ImageSnackbarBuilder setAnchorView(View anchorView) {
        l_2.f(anchorView, "anchorView");
        this.anchorView = anchorView;
        return this;
    }

    public final ImageSnackbarBuilder setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        return this;
    }

    public final ImageSnackbarBuilder setBucketName(String bucketName) {
        l_2.f(bucketName, "bucketName");
        this.bucketName = bucketName;
        return this;
    }

    public final ImageSnackbarBuilder setActionRes(int actionRes) {
        this.actionRes = actionRes;
        return this;
    }

    public final ImageSnackbarBuilder setActionCallback(kotlin.jvm.functions.Function0<kotlin.Unit> actionCallback) {
        this.actionCallback = actionCallback;
        return this;
    }

    public final ImageSnackbarBuilder setViewCallback(kotlin.jvm.functions.Function0<kotlin.Unit> viewCallback) {
        this.viewCallback = viewCallback;
        return this;
    }

    public final ImageSnackbarBuilder setTitleRes(int titleRes) {
        this.titleRes = titleRes;
        return this;
    }

    public final Snackbar build() {
        // The view is built first so ContentSetup can capture it, and so listeners can be set on
        // it once the snackbar exists.
        View view = createView();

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

        if (anchorView != null) {
            snackbar.setAnchorView(anchorView);
        }

        kotlin.jvm.functions.Function0<kotlin.Unit> actionCallback = this.actionCallback;
        if (actionCallback != null) {
            // Without an action callback, the button still shows the actionRes text but gets no
            // listener from this builder.
            Button button = (Button) view.findViewById(ViewIds.imageAction);
            button.setOnClickListener(view1 -> {
                onActionClick(actionCallback, snackbar, view1);
            });
        }

        kotlin.jvm.functions.Function0<kotlin.Unit> viewCallback = this.viewCallback;
        if (viewCallback != null) {
            // Taps on the whole content view go to the view callback, while a tap on the action
            // button is handled by the button's own listener when it has one.
            view.setOnClickListener(view1 -> onViewClick(viewCallback, snackbar, view1));
        }

        return snackbar;
    }

    private View createView() {
        // Inflated with a null root; the container only supplies the Context here, and
        // customSnackBar places the view.
        View view = LayoutInflater.from(container.getContext()).inflate(DrawableIds.drawableSecond, null);
        l_2.e(view, "from(containerLayout.con…kbar_content_moved, null)");

        // title
        ((TextView) view.findViewById(ViewIds.imageTitle)).setText(this.titleRes);

        // bucket
        ((TextView) view.findViewById(ViewIds.imageBucket)).setText(this.bucketName);

        // image
        com.bumptech.glide.b_2.t(container.getContext())
                .e(new u3.f_2().i(f3.a_2.b))
                .v(this.imageUrl)
                .D0((ImageView) view.findViewById(ViewIds.imageView));

        // action
        Button buttonAction = (Button) view.findViewById(ViewIds.imageAction);
        // setText(int) looks up actionRes as a resource id, unlike the bucket name above, which is
        // set as a plain string.
        buttonAction.setText(this.actionRes);

        return view;
    }

    /**
     * The callback runs first and the dismiss second, so the action runs while the snackbar is
     * still shown.
     */
    private static void onActionClick(kotlin.jvm.functions.Function0<kotlin.Unit> block, Snackbar snackbar, View view) {
        l_2.f(block, "$block");
        l_2.f(snackbar, "$snackbar");
        block.invoke();
        snackbar.dismiss();
    }

    /**
     * Same order as onActionClick: the view callback runs, then the snackbar is dismissed.
     */
    private static void onViewClick(kotlin.jvm.functions.Function0<kotlin.Unit> block, Snackbar snackbar, View view) {
        l_2.f(block, "$block");
        l_2.f(snackbar, "$snackbar");
        block.invoke();
        snackbar.dismiss();
    }
}
