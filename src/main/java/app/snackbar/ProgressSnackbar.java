/*
 * Creates a Snackbar from a progress layout with INDEFINITE duration and hands back a
 * ProgressHandle that drives it. createSnackbar passes ProgressViewSetup, which reads the outer
 * anchorView, to customSnackBar and wraps the built snackbar without showing it. Callers then call
 * show, update the title and bar through setMessage and setProgress as work advances, and call
 * dismiss when done, since the duration is INDEFINITE.
 */
package app.snackbar;

import ah.l_2;
import ah.m_2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.customsnackbar.CustomSnackBarConfig;
import app.customsnackbar.CustomSnackBarKt;
import app.resourceids.DrawableIds;
import app.resourceids.ViewIds;

import com.google.android.material.snackbar.Snackbar;

import og.s_2;

public final class ProgressSnackbar {
    private final ViewGroup containerLayout;
    /**
     * May be null; it is read when ProgressViewSetup applies, and the handle does not store it.
     */
    private final View anchorView;

    public ProgressSnackbar(@NonNull ViewGroup containerLayout, @Nullable View anchorView) {
        l_2.f(containerLayout, "containerLayout");
        this.containerLayout = containerLayout;
        this.anchorView = anchorView;
    }

    // Default-argument constructor: bit 2 of the mask drops the anchor view
    public ProgressSnackbar(ViewGroup containerLayout, View anchorView, int mask, ah.g_2 marker) {
        this(containerLayout, (mask & 2) != 0 ? null : anchorView);
    }



    public final ProgressHandle createSnackbar() {
       final ProgressViewSetup setupAction = new ProgressViewSetup();

       Snackbar snackbar = CustomSnackBarKt.customSnackBar((View) containerLayout, setupAction).build();

       // The snackbar is returned unshown; the caller decides when to call show.
       return new ProgressHandle(snackbar);
   }

    /**
     * The handle as ReceivedBucketFragment drives it: message and progress of a download.
     */
    public interface Controller {
        void show();

        void dismiss();

        void setMessage(String message);

        void setProgress(int progress);
    }

    public static final class ProgressHandle implements Controller {
        private final Snackbar snackbar;

        public ProgressHandle(@NonNull Snackbar snackbar) {
            l_2.f(snackbar, "snackbar");
            this.snackbar = snackbar;
        }

        public final void dismiss() {
            this.snackbar.dismiss();
        }

        /**
         * Reports Snackbar.isShown; this method is not part of Controller.
         */
        public final boolean isShown() {
            return this.snackbar.isShown();
        }

        public final void show() {
            this.snackbar.show();
        }

        public final void setProgress2(int progress) {
            // The bar is looked up in the snackbar's view on every call, and ProgressBar clamps
            // the value into its min–max range.
            ProgressBar progressBar = (ProgressBar) this.snackbar.getView().findViewById(ViewIds.progressBar);
            progressBar.setProgress(progress);
        }

        @Override
        public final void setMessage(String message) {
            // The Controller methods forward to setTitle and setProgress2, which do the view
            // lookups.
            setTitle(message);
        }

        @Override
        public final void setProgress(int progress) {
            setProgress2(progress);
        }

        public final void setTitle(String title) {
            l_2.f(title, "title");
            TextView titleView = (TextView) this.snackbar.getView().findViewById(ViewIds.progressTitle);
            titleView.setText(title);
        }
    }

    /**
     * Non-static so it can read the outer anchorView; unlike the builders, it gives customSnackBar
     * a layout resource instead of an inflated view.
     */
    private final class ProgressViewSetup extends m_2 implements zg.l_2 {
        public ProgressViewSetup() {
            super(1);
        }

        public final void apply(@NonNull CustomSnackBarConfig customSnackBar) {
            l_2.f(customSnackBar, "$this$customSnackBar");
            customSnackBar.setLayoutRes(DrawableIds.drawableFourth);
            customSnackBar.setDuration(CustomSnackBarConfig.Duration.INDEFINITE);
            customSnackBar.setAnchorView(anchorView);
        }

        @Override
        public Object invoke(Object o) {
            apply((CustomSnackBarConfig) o);
            return s_2.a;
        }
    }
}
