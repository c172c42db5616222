/*
 * Holds one boolean navigation argument, openCaptionsInEditMode, which defaults to false. The
 * companion's fromBundle reads it from a Bundle, and the static fromBundle forwards to it. The
 * masked constructor applies the same false default when bit 0 is set. equals and hashCode depend
 * on that flag alone, so two instances with the same flag are interchangeable.
 */
package app.navigation;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class EditorFragmentArgs implements NavArgs {
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    private final boolean openCaptionsInEditMode;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final EditorFragmentArgs fromBundle(Bundle bundle) {
            // The bundle gets this class's loader before any value is read from it.
            bundle.setClassLoader(EditorFragmentArgs.class.getClassLoader());
            // An absent key gives false, the same value the no-argument constructor produces.
            return new EditorFragmentArgs(bundle.containsKey("openCaptionsInEditMode") ? bundle.getBoolean("openCaptionsInEditMode") : false);
        }
    }

    public EditorFragmentArgs() {
        // Mask 1 sets bit 0, so the default false is used whatever boolean is passed.
        this(false, 1, (DefaultConstructorMarker) null);
    }

    public EditorFragmentArgs(boolean openCaptionsInEditMode) {
        this.openCaptionsInEditMode = openCaptionsInEditMode;
    }

    // Bit 0 of the mask selects the default value for openCaptionsInEditMode.
    public EditorFragmentArgs(boolean openCaptionsInEditMode, int mask, DefaultConstructorMarker marker) {
        // Example: (true, 1, null) yields false, while (true, 0, null) keeps true.
        this((mask & 1) != 0 ? false : openCaptionsInEditMode);
    }

    public static final EditorFragmentArgs fromBundle(Bundle bundle) {
        return Companion.fromBundle(bundle);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EditorFragmentArgs)) {
            return false;
        }
        return this.openCaptionsInEditMode == ((EditorFragmentArgs) obj).openCaptionsInEditMode;
    }

    public final boolean getOpenCaptionsInEditMode() {
        return this.openCaptionsInEditMode;
    }

    @Override
    public int hashCode() {
        // Returns 1 for true and 0 for false, consistent with equals comparing only this flag.
        boolean value = this.openCaptionsInEditMode;
        if (value) {
            return 1;
        }
        return value ? 1 : 0;
    }

    @Override
    public String toString() {
        return "UnsortedFragmentArgs(openCaptionsInEditMode=" + this.openCaptionsInEditMode + ')';
    }
}
