package app.ui;

import android.view.View;

import com.dorterel.app.live.R;

/**
 * Utility for detecting whether an in-app snackbar is currently shown.
 *
 * <p>Checks both the standard message view and the content-moved container.
 */
public final class SnackbarVisibilityChecker {

    public static final SnackbarVisibilityChecker INSTANCE = new SnackbarVisibilityChecker();

    private SnackbarVisibilityChecker() {}

    /**
     * Returns true if the given snackbar layout contains a visible snackbar
     * in either the standard message view or the content-moved container.
     *
     * @param snackbarLayout the view that wraps the snackbar (may be null)
     */
    public final boolean isSnackbarShown(View snackbarLayout) {
        // A null layout means both lookups are skipped, and the result is false.
        final View messageView = snackbarLayout != null
                ? snackbarLayout.findViewById(R.id.viewSnackbarMessage)
                : null;
        // A view that is absent from the layout counts as not shown, just like a hidden one.
        final boolean messageShown = messageView != null && ViewExtensions.isVisible(messageView);

        final View contentMovedContainer = snackbarLayout != null
                ? snackbarLayout.findViewById(R.id.viewSnackbarContentMovedContainer)
                : null;
        final boolean contentMovedShown = contentMovedContainer != null
                && ViewExtensions.isVisible(contentMovedContainer);

        return messageShown || contentMovedShown;
    }
}
