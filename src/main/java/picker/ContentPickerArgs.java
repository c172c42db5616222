/*
 * Holds the four content picker arguments: three flags and a location string. Values arrive
 * through the full constructor, the defaults-mask constructor, the no-arg constructor, or
 * fromBundle via Companion.parseBundle. Every one of these routes ends in the four-argument
 * constructor. Each flag defaults to false and location defaults to a single-space string.
 * Equality, hashing and toString cover all four fields.
 */
package picker;

import ah.l_2;

import android.os.Bundle;

public final class ContentPickerArgs implements d1.g_2 {
    public static final ContentPickerArgs.Companion Companion = new ContentPickerArgs.Companion(null);
    private final boolean startCamera;
    private final boolean startPasteFromClipboard;
    private final boolean enableCreateBucketOption;
    private final String location;

    public ContentPickerArgs(boolean startCamera, boolean startPasteFromClipboard, boolean enableCreateBucketOption, String location) {
        this.startCamera = startCamera;
        this.startPasteFromClipboard = startPasteFromClipboard;
        this.enableCreateBucketOption = enableCreateBucketOption;
        this.location = location;
    }

    /**
     * Each set bit of defaultsMask replaces one argument with its default: bit 1 sets startCamera,
     * bit 2 sets startPasteFromClipboard, bit 4 sets enableCreateBucketOption and bit 8 sets
     * location. For example, mask 5 with (true, true, true, "a") gives (false, true, false, "a").
     * The marker is not used.
     */
    public ContentPickerArgs(boolean startCamera, boolean startPasteFromClipboard, boolean enableCreateBucketOption, String location, int defaultsMask, ah.g_2 marker) {
        this((defaultsMask & 1) != 0 ? false : startCamera,
                (defaultsMask & 2) != 0 ? false : startPasteFromClipboard,
                (defaultsMask & 4) != 0 ? false : enableCreateBucketOption,
                (defaultsMask & 8) != 0 ? " " : location);
    }

    public ContentPickerArgs() {
        // Mask 15 sets all four bits, so the nulls and falses passed here are replaced by the
        // defaults before anything is stored.
        this(false, false, false, (String)null, 15, (ah.g_2)null);
    }

    public final boolean getStartCamera() {
        return this.startCamera;
    }

    public final boolean getStartPasteFromClipboard() {
        return this.startPasteFromClipboard;
    }

    public final boolean getEnableCreateBucketOption() {
        return this.enableCreateBucketOption;
    }

    public final String getLocation() {
        return this.location;
    }

    public static final ContentPickerArgs fromBundle(Bundle bundle) {
        return Companion.parseBundle(bundle);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ContentPickerArgs)) {
            return false;
        } else {
            ContentPickerArgs args = (ContentPickerArgs)other;
            if (this.startCamera != args.startCamera) {
                return false;
            } else if (this.startPasteFromClipboard != args.startPasteFromClipboard) {
                return false;
            } else if (this.enableCreateBucketOption != args.enableCreateBucketOption) {
                return false;
            } else {
                return l_2.b(this.location, args.location);
            }
        }
    }

    @Override
    public int hashCode() {
        // The booleans count as 1 or 0 in a base-31 polynomial, with location added last. For
        // example, (true, false, true, "x") gives ((1*31+0)*31+1)*31 + 120 = 29942.
        int startCameraHash = this.startCamera ? 1 : 0;

        int result = startCameraHash * 31;
        int pasteHash = this.startPasteFromClipboard ? 1 : 0;

        result = (result + pasteHash) * 31;
        int createBucketHash = this.enableCreateBucketOption ? 1 : 0;

        return ((result + createBucketHash) * 31 + this.location.hashCode());
    }

    @Override
    public String toString() {
        return "ContentPickerBottomSheetDialogFragmentArgs(startCamera=" + this.startCamera + ", startPasteFromClipboard=" + this.startPasteFromClipboard + ", enableCreateBucketOption=" + this.enableCreateBucketOption + ", location=" + this.location + ")";
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(ah.g_2 marker) {
            this();
        }

        public final ContentPickerArgs parseBundle(Bundle bundle) {
            // The class loader is set before any read, so parcelled values in the bundle are
            // unpacked with this class's loader.
            bundle.setClassLoader(ContentPickerArgs.class.getClassLoader());
            boolean value;
            // Each absent boolean key falls back to false, which matches the mask constructor's
            // default.
            if (bundle.containsKey("startCamera")) {
                value = bundle.getBoolean("startCamera");
            } else {
                value = false;
            }

            boolean startCamera = value;
            if (bundle.containsKey("startPasteFromClipboard")) {
                value = bundle.getBoolean("startPasteFromClipboard");
            } else {
                value = false;
            }

            boolean startPasteFromClipboard = value;
            if (bundle.containsKey("enableCreateBucketOption")) {
                value = bundle.getBoolean("enableCreateBucketOption");
            } else {
                value = false;
            }

            boolean enableCreateBucketOption = value;
            String location;
            // A key that is present with a null value is rejected with IllegalArgumentException.
            // An absent key gets the single-space default, so only an explicit null fails.
            if (bundle.containsKey("location")) {
                location = bundle.getString("location");
                if (location == null) {
                    throw new IllegalArgumentException("Argument \"location\" is marked as non-null but was passed a null value.");
                }
            } else {
                location = " ";
            }

            return new ContentPickerArgs(startCamera, startPasteFromClipboard, enableCreateBucketOption, location);
        }
    }
}
