/*
 * Holds the two navigation arguments for the sync-info bottom sheet, a location origin string and
 * a SyncInfoBottomSheetConfiguration. They are rebuilt from a Bundle by fromBundle, which rejects
 * missing or null values. equals, hashCode and toString cover both fields in declaration order.
 */
package app.addcaption;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.dorterel.app.live.ui.home.models.SyncInfoBottomSheetConfiguration;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SyncInfoBottomSheetArgs implements NavArgs {
    public static final Companion Companion = new Companion(null);
    private final String locationOrigin;
    private final SyncInfoBottomSheetConfiguration syncInfoConfiguration;

    public SyncInfoBottomSheetArgs(String locationOrigin, SyncInfoBottomSheetConfiguration syncInfoConfiguration) {
        this.locationOrigin = locationOrigin;
        this.syncInfoConfiguration = syncInfoConfiguration;
    }

    /**
     * Static shortcut to the companion's fromBundle, so it can be called without going through
     * Companion.
     */
    public static final SyncInfoBottomSheetArgs fromBundle(Bundle bundle) {
        return Companion.fromBundle(bundle);
    }

    public final String getLocationOrigin() {
        return locationOrigin;
    }

    public final SyncInfoBottomSheetConfiguration getSyncInfoConfiguration() {
        return syncInfoConfiguration;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SyncInfoBottomSheetArgs)) {
            return false;
        }
        SyncInfoBottomSheetArgs args = (SyncInfoBottomSheetArgs) other;
        // Intrinsics.areEqual compares null-tolerantly, so this works even for instances built
        // directly with null fields.
        if (!Intrinsics.areEqual(locationOrigin, args.locationOrigin)) {
            return false;
        }
        if (!Intrinsics.areEqual(syncInfoConfiguration, args.syncInfoConfiguration)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the two hashes as origin hash times 31 plus configuration hash. For example,
        // hashes 2 and 5 give 67. Both fields must be non-null here, which fromBundle ensures.
        return locationOrigin.hashCode() * 31 + syncInfoConfiguration.hashCode();
    }

    @Override
    public String toString() {
        return "SyncInfoBottomSheetArgs(locationOrigin=" + locationOrigin + ", syncInfoConfiguration=" + syncInfoConfiguration + ")";
    }

    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final SyncInfoBottomSheetArgs fromBundle(Bundle bundle) {
            // Set before any value is read, so a Parcelable or Serializable configuration can be
            // unmarshalled with this app's classes.
            bundle.setClassLoader(SyncInfoBottomSheetArgs.class.getClassLoader());
            // Presence is checked apart from nullness. An absent key and a key explicitly holding
            // null therefore fail with different messages.
            if (!bundle.containsKey("locationOrigin")) {
                throw new IllegalArgumentException("Required argument \"locationOrigin\" is missing and does not have an android:defaultValue");
            }
            String locationOrigin = bundle.getString("locationOrigin");
            if (locationOrigin == null) {
                throw new IllegalArgumentException("Argument \"locationOrigin\" is marked as non-null but was passed a null value.");
            }
            if (!bundle.containsKey("syncInfoConfiguration")) {
                throw new IllegalArgumentException("Required argument \"syncInfoConfiguration\" is missing and does not have an android:defaultValue");
            }
            // Checks the declared class, not the stored value, so the outcome is the same on every
            // call.
            if (!Parcelable.class.isAssignableFrom(SyncInfoBottomSheetConfiguration.class)
                    && !Serializable.class.isAssignableFrom(SyncInfoBottomSheetConfiguration.class)) {
                throw new UnsupportedOperationException(SyncInfoBottomSheetConfiguration.class.getName()
                        + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // bundle.get returns whatever was stored under the key. A value of another type fails
            // this cast with ClassCastException, not IllegalArgumentException.
            SyncInfoBottomSheetConfiguration configuration = (SyncInfoBottomSheetConfiguration) bundle.get("syncInfoConfiguration");
            if (configuration == null) {
                throw new IllegalArgumentException("Argument \"syncInfoConfiguration\" is marked as non-null but was passed a null value.");
            }
            return new SyncInfoBottomSheetArgs(locationOrigin, configuration);
        }
    }
}
