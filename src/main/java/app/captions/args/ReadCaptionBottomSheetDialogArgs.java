/*
 * Holds the three navigation arguments of the caption reading sheet, namely the ContentItem, a
 * read-only flag and a location string, and rebuilds them from an Android Bundle. fromBundle
 * passes the bundle to the Companion, which reads content, then isReadOnly, then location, and
 * throws on the first argument that is missing or null. An object is built only when all three are
 * present.
 */
package app.captions.args;

import ah.l_2;

import android.os.Bundle;
import android.os.Parcelable;

import com.dorterel.app.domain.model.ContentItem;

import d1.g_2;

import java.io.Serializable;

public final class ReadCaptionBottomSheetDialogArgs implements g_2 {
    public static final Companion Companion = new Companion(null);
    private final ContentItem content;
    private final boolean isReadOnly;
    private final String location;

    public ReadCaptionBottomSheetDialogArgs(ContentItem content, boolean isReadOnly, String location) {
        l_2.f(content, "content");
        l_2.f(location, "location");
        this.content = content;
        this.isReadOnly = isReadOnly;
        this.location = location;
    }

    public static final ReadCaptionBottomSheetDialogArgs fromBundle(Bundle bundle) {
        return Companion.createFromBundle(bundle);
    }

    public final ContentItem getContent() {
        return this.content;
    }

    public final String getLocation() {
        return this.location;
    }

    public final boolean isReadOnly() {
        return this.isReadOnly;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReadCaptionBottomSheetDialogArgs)) {
            return false;
        }
        ReadCaptionBottomSheetDialogArgs readCaptionBottomSheetDialogArgs = (ReadCaptionBottomSheetDialogArgs) other;
        // All three fields must match; the flag is compared directly and the two objects through
        // l_2.b.
        return l_2.b(this.content, readCaptionBottomSheetDialogArgs.content) && this.isReadOnly == readCaptionBottomSheetDialogArgs.isReadOnly && l_2.b(this.location, readCaptionBottomSheetDialogArgs.location);
    }

    @Override
    public int hashCode() {
        // Combines the three fields with multiplier 31: for a content hash of 7, isReadOnly true
        // and a location hash of 5, the result is (7*31 + 1)*31 + 5 = 6763.
        int hashCode = this.content.hashCode() * 31;
        boolean readOnly = this.isReadOnly;
        if (readOnly) {
            readOnly = true;
        }
        return ((hashCode + (readOnly ? 1 : 0)) * 31) + this.location.hashCode();
    }

    @Override
    public String toString() {
        return "ReadCaptionBottomSheetDialogArgs(content=" + this.content + ", isReadOnly=" + this.isReadOnly + ", location=" + this.location + ")";
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(ah.g_2 marker) {
            this();
        }

        public final ReadCaptionBottomSheetDialogArgs createFromBundle(Bundle bundle) {
            l_2.f(bundle, "bundle");
            // Set before any read so the Bundle can resolve the ContentItem class while unpacking.
            bundle.setClassLoader(ReadCaptionBottomSheetDialogArgs.class.getClassLoader());
            if (!bundle.containsKey("content")) {
                throw new IllegalArgumentException("Required argument \"content\" is missing and does not have an android:defaultValue");
            }
            String key = "content";
            if (Parcelable.class.isAssignableFrom(ContentItem.class) || Serializable.class.isAssignableFrom(ContentItem.class)) {
                ContentItem content = (ContentItem) bundle.get(key);
                if (content != null) {
                    // The order of checks decides which error a caller sees: with content present
                    // but both isReadOnly and location missing, only the isReadOnly error is
                    // thrown.
                    if (!bundle.containsKey("isReadOnly")) {
                        throw new IllegalArgumentException("Required argument \"isReadOnly\" is missing and does not have an android:defaultValue");
                    }
                    // getBoolean yields a primitive, so this value needs no null check; a missing
                    // entry is caught only by the containsKey test above.
                    boolean isReadOnly = bundle.getBoolean("isReadOnly");
                    if (!bundle.containsKey("location")) {
                        throw new IllegalArgumentException("Required argument \"location\" is missing and does not have an android:defaultValue");
                    }
                    String location = bundle.getString("location");
                    // A location key that holds null gets past containsKey and is refused here.
                    if (location != null) {
                        return new ReadCaptionBottomSheetDialogArgs(content, isReadOnly, location);
                    }
                    throw new IllegalArgumentException("Argument \"location\" is marked as non-null but was passed a null value.");
                }
                throw new IllegalArgumentException("Argument \"content\" is marked as non-null but was passed a null value.");
            }
            throw new UnsupportedOperationException(l_2.n(ContentItem.class.getName(), " must implement Parcelable or Serializable or must be an Enum."));
        }
    }
}
