/*
 * Holds the share bottom sheet's arguments: a label, a bucket title and two option flags.
 * fromBundle rebuilds them from a navigation Bundle, reading the same keys that
 * OpenShareOptionsAction.getArguments writes. Both strings are required, while a missing
 * includeAddCaptionOption reads as false and a missing includeMoveOption as true. equals, hashCode
 * and toString treat the object as a value.
 */
package app.share;

import android.os.Bundle;

import navigation.NavigationArgs;

import runtime.ConstructorMarker;
import ah.IntrinsicsKt;

public final class ShareBottomSheetDialogArgs implements NavigationArgs {
    public static final Companion Companion = new Companion(null);

    private final String bucketTitle;
    private final boolean includeAddCaptionOption;
    private final boolean includeMoveOption;
    private final String label;

    /**
     * Both strings go through checkNotNullParameter, the same non-null rule fromBundle applies to
     * bundle values.
     */
    public ShareBottomSheetDialogArgs(String label, String bucketTitle, boolean includeAddCaptionOption, boolean includeMoveOption) {
        IntrinsicsKt.checkNotNullParameter(label, "label");
        IntrinsicsKt.checkNotNullParameter(bucketTitle, "bucketTitle");
        this.label = label;
        this.bucketTitle = bucketTitle;
        this.includeAddCaptionOption = includeAddCaptionOption;
        this.includeMoveOption = includeMoveOption;
    }

    /**
     * Static shortcut that delegates to the shared Companion's fromBundle.
     */
    public static final ShareBottomSheetDialogArgs fromBundle(Bundle bundle) {
        return Companion.fromBundle(bundle);
    }

    public final String getBucketTitle() {
        return this.bucketTitle;
    }

    public final boolean isIncludeAddCaptionOption() {
        return this.includeAddCaptionOption;
    }

    public final boolean isIncludeMoveOption() {
        return this.includeMoveOption;
    }

    public final String getLabel() {
        return this.label;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShareBottomSheetDialogArgs)) {
            return false;
        }
        ShareBottomSheetDialogArgs shareBottomSheetDialogArgs = (ShareBottomSheetDialogArgs) obj;
        if (!IntrinsicsKt.areEqual(this.label, shareBottomSheetDialogArgs.label)) {
            return false;
        }
        if (!IntrinsicsKt.areEqual(this.bucketTitle, shareBottomSheetDialogArgs.bucketTitle)) {
            return false;
        }
        if (this.includeAddCaptionOption != shareBottomSheetDialogArgs.includeAddCaptionOption) {
            return false;
        }
        return this.includeMoveOption == shareBottomSheetDialogArgs.includeMoveOption;
    }

    @Override
    public int hashCode() {
        // Same combination as OpenShareOptionsAction.hashCode, so equal field values give equal
        // hashes in both types; for example, label hash 1, bucketTitle hash 2, flags true and
        // false give 31744.
        int hashCode = ((this.label.hashCode() * 31) + this.bucketTitle.hashCode()) * 31;
        int addCaption = this.includeAddCaptionOption ? 1 : 0;
        // The conditional adds 1 for true and 0 for false.
        int i = (hashCode + (addCaption != 0 ? 1 : addCaption)) * 31;
        int move = this.includeMoveOption ? 1 : 0;
        return i + (move == 0 ? move : 1);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(ConstructorMarker marker) {
            this();
        }

        public final ShareBottomSheetDialogArgs fromBundle(Bundle bundle) {
            boolean includeAddCaptionOption;
            IntrinsicsKt.checkNotNullParameter(bundle, "bundle");
            // Sets the bundle's class loader to this class's loader before any read, so any
            // unparcelling triggered by the reads below uses it.
            bundle.setClassLoader(ShareBottomSheetDialogArgs.class.getClassLoader());
            // The key check comes first: an absent label gives the missing-argument error, while a
            // label that is present but null falls through to the non-null error at the end.
            if (!bundle.containsKey("label")) {
                throw new IllegalArgumentException("Required argument \"label\" is missing and does not have an android:defaultValue");
            }
            String label = bundle.getString("label");
            if (label != null) {
                // bucketTitle is checked only after label passes both checks, so when both are
                // absent the label error is the one reported.
                if (!bundle.containsKey("bucketTitle")) {
                    throw new IllegalArgumentException("Required argument \"bucketTitle\" is missing and does not have an android:defaultValue");
                }
                String bucketTitle = bundle.getString("bucketTitle");
                if (bucketTitle != null) {
                    if (bundle.containsKey("includeAddCaptionOption")) {
                        includeAddCaptionOption = bundle.getBoolean("includeAddCaptionOption");
                    } else {
                        includeAddCaptionOption = false;
                    }
                    // Example: a bundle holding only label and bucketTitle yields
                    // includeAddCaptionOption false and includeMoveOption true; a key that is
                    // present is read with getBoolean.
                    return new ShareBottomSheetDialogArgs(label, bucketTitle, includeAddCaptionOption, bundle.containsKey("includeMoveOption") ? bundle.getBoolean("includeMoveOption") : true);
                }
                throw new IllegalArgumentException("Argument \"bucketTitle\" is marked as non-null but was passed a null value.");
            }
            throw new IllegalArgumentException("Argument \"label\" is marked as non-null but was passed a null value.");
        }
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ShareBottomSheetDialogArgs(label=");
        sb.append(this.label);
        sb.append(", bucketTitle=");
        sb.append(this.bucketTitle);
        sb.append(", includeAddCaptionOption=");
        sb.append(this.includeAddCaptionOption);
        sb.append(", includeMoveOption=");
        sb.append(this.includeMoveOption);
        sb.append(')');
        return sb.toString();
    }
}
