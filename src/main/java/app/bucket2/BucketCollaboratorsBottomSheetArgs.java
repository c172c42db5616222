/*
 * Holds the two navigation arguments of the collaborators bottom sheet, a read-only flag and a
 * location string, and rebuilds them from an Android Bundle. The Companion's fromBundle does the
 * reading and validation. The static fromBundle on the outer class only forwards to it, so both
 * paths apply the same checks. Instances are immutable values, and equals, hashCode and toString
 * all use both fields.
 */
package app.bucket2;

import android.os.Bundle;
import androidx.navigation.NavArgs;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class BucketCollaboratorsBottomSheetArgs implements NavArgs {
    public static final Companion Companion = new Companion(null);
    private final boolean bucketIsReadOnly;
    private final String location;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final BucketCollaboratorsBottomSheetArgs fromBundle(Bundle bundle) {
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            // The class loader is set before any value is read, so the Bundle can unmarshal its
            // contents with this app's classes.
            bundle.setClassLoader(BucketCollaboratorsBottomSheetArgs.class.getClassLoader());
            // bucketIsReadOnly has no default. An absent key throws here rather than silently
            // reading the false that getBoolean would return.
            if (!bundle.containsKey("bucketIsReadOnly")) {
                throw new IllegalArgumentException("Required argument \"bucketIsReadOnly\" is missing and does not have an android:defaultValue");
            }
            boolean bucketIsReadOnly = bundle.getBoolean("bucketIsReadOnly");
            // location is optional, so an absent key yields the empty string. A key that is
            // present but holds null falls through to the exception below.
            String string = bundle.containsKey("location") ? bundle.getString("location") : "";
            if (string != null) {
                return new BucketCollaboratorsBottomSheetArgs(bucketIsReadOnly, string);
            }
            throw new IllegalArgumentException("Argument \"location\" is marked as non-null but was passed a null value.");
        }
    }

    public BucketCollaboratorsBottomSheetArgs(boolean bucketIsReadOnly, String location) {
        Intrinsics.checkNotNullParameter(location, "location");
        this.bucketIsReadOnly = bucketIsReadOnly;
        this.location = location;
    }

    public static final BucketCollaboratorsBottomSheetArgs fromBundle(Bundle bundle) {
        return Companion.fromBundle(bundle);
    }

    public final boolean getBucketIsReadOnly() {
        return this.bucketIsReadOnly;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BucketCollaboratorsBottomSheetArgs)) {
            return false;
        }
        BucketCollaboratorsBottomSheetArgs bucketCollaboratorsBottomSheetArgs = (BucketCollaboratorsBottomSheetArgs) obj;
        if (this.bucketIsReadOnly != bucketCollaboratorsBottomSheetArgs.bucketIsReadOnly) {
            return false;
        }
        if (!Intrinsics.areEqual(this.location, bucketCollaboratorsBottomSheetArgs.location)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int readOnlyHash = this.bucketIsReadOnly ? 1 : 0;
        // The flag is weighted by 31 before the location hash is added. For example, true with ""
        // hashes to 31, and false with "" hashes to 0.
        return (readOnlyHash * 31) + this.location.hashCode();
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("BucketCollaboratorsBottomSheetArgs(bucketIsReadOnly=");
        sb.append(this.bucketIsReadOnly);
        sb.append(", location=");
        sb.append(this.location);
        sb.append(')');
        return sb.toString();
    }
}
