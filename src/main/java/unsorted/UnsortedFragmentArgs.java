/*
 * Reads the Unsorted tab's single flag from a navigation Bundle through fromBundle and exposes it
 * read-only.
 */
package unsorted;

import android.os.Bundle;

/**
 * Arguments of the Unsorted tab. openCaptionsInEditMode is false when the bundle lacks it.
 */
public final class UnsortedFragmentArgs implements d1.g_2 {
    private final boolean openCaptionsInEditMode;

    public UnsortedFragmentArgs(boolean openCaptionsInEditMode) {
        this.openCaptionsInEditMode = openCaptionsInEditMode;
    }

    public final boolean getOpenCaptionsInEditMode() {
        return openCaptionsInEditMode;
    }

    public static final UnsortedFragmentArgs fromBundle(Bundle bundle) {
        // The class loader is set before any value is read, so the bundle can unparcel its
        // contents with this app's classes.
        bundle.setClassLoader(UnsortedFragmentArgs.class.getClassLoader());
        return new UnsortedFragmentArgs(bundle.getBoolean("openCaptionsInEditMode", false));
    }
}
