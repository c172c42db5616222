package app.customsnackbar;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.snackbar.Snackbar;

/**
 * Settings of a snackbar whose content is a custom view, or a layout inflated into it. build makes
 * the Snackbar; showing it is left to the caller.
 */
public final class CustomSnackBarConfig {

    public enum Duration {
        SHORT, LONG, INDEFINITE
    }

    private final View parent;
    private View view;
    private int layoutRes;
    private Duration duration = Duration.SHORT;
    private View anchorView;

    public CustomSnackBarConfig(View parent) {
        this.parent = parent;
    }

    public final void setView(View view) {
        this.view = view;
    }

    public final void setLayoutRes(int layoutRes) {
        this.layoutRes = layoutRes;
    }

    public final void setDuration(Duration duration) {
        this.duration = duration;
    }

    public final void setAnchorView(View anchorView) {
        this.anchorView = anchorView;
    }

    public final Snackbar build() {
        int length = duration == Duration.INDEFINITE ? Snackbar.LENGTH_INDEFINITE
                : duration == Duration.LONG ? Snackbar.LENGTH_LONG : Snackbar.LENGTH_SHORT;
        Snackbar snackbar = Snackbar.make(parent, "", length);
        ViewGroup layout = (ViewGroup) snackbar.getView();
        View content = view != null ? view : LayoutInflater.from(parent.getContext()).inflate(layoutRes, layout, false);
        // The default message row stays in the layout, hidden; the custom content replaces it.
        View defaultContent = layout.getChildAt(0);
        if (defaultContent != null) {
            defaultContent.setVisibility(View.GONE);
        }
        layout.setPadding(0, 0, 0, 0);
        layout.addView(content);
        if (anchorView != null) {
            snackbar.setAnchorView(anchorView);
        }
        return snackbar;
    }
}
