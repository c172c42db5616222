/*
 * Inflates a layout using the ViewGroup's context and the group as parent, so the root element's
 * layout params apply. The $default variant makes attachToRoot default to false.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Put inflater logic into viewGroup.inflateView(res) directly
 */
public final class ViewGroupExtensions {

    public static final View inflateView(ViewGroup viewGroup, int layoutId, boolean attachToRoot) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(layoutId, viewGroup, attachToRoot);
        return view;
    }

    public static View inflateView$default(ViewGroup viewGroup, int layoutId, boolean z, int mask, Object obj) {
        // Bit 2 sets attachToRoot to false, so the view is created but not added. When
        // attachToRoot is true, LayoutInflater returns the parent group rather than the inflated
        // view.
        if ((mask & 2) != 0) {
            z = false;
        }
        return inflateView(viewGroup, layoutId, z);
    }
}
