/*
 * Holds the single navigation argument of the caption edit sheet, a ContentItem, and rebuilds it
 * from an Android Bundle. fromBundle hands the bundle to the Companion, which checks the key, the
 * argument type and the value before calling the constructor; equality and hashing depend only on
 * the content.
 */
package app.captions.args;

import ah.l_2;

import android.os.Bundle;
import android.os.Parcelable;

import com.dorterel.app.domain.model.ContentItem;

import d1.g_2;

import java.io.Serializable;

public final class EditCaptionBottomSheetDialogArgs implements g_2 {
    public static final Companion Companion = new Companion(null);
    private final ContentItem content;

    public EditCaptionBottomSheetDialogArgs(ContentItem content) {
        l_2.f(content, "content");
        this.content = content;
    }

    public static final EditCaptionBottomSheetDialogArgs fromBundle(Bundle bundle) {
        return Companion.createFromBundle(bundle);
    }

    public final ContentItem getContent() {
        return this.content;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof EditCaptionBottomSheetDialogArgs && l_2.b(this.content, ((EditCaptionBottomSheetDialogArgs) other).content);
    }

    @Override
    public int hashCode() {
        return this.content.hashCode();
    }

    @Override
    public String toString() {
        return "EditCaptionBottomSheetDialogArgs(content=" + this.content + ")";
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(ah.g_2 marker) {
            this();
        }

        public final EditCaptionBottomSheetDialogArgs createFromBundle(Bundle bundle) {
            l_2.f(bundle, "bundle");
            // The loader must be set before the read below, so the Bundle can find the ContentItem
            // class when it unpacks its contents.
            bundle.setClassLoader(EditCaptionBottomSheetDialogArgs.class.getClassLoader());
            // A missing key fails here; a key that is present but holds null passes this check and
            // is rejected further down instead.
            if (!bundle.containsKey("content")) {
                throw new IllegalArgumentException("Required argument \"content\" is missing and does not have an android:defaultValue");
            }
            String key = "content";
            // The test is on the class itself, so it comes out the same on every call; if
            // ContentItem were neither Parcelable nor Serializable, every call would end in the
            // UnsupportedOperationException below.
            if (Parcelable.class.isAssignableFrom(ContentItem.class) || Serializable.class.isAssignableFrom(ContentItem.class)) {
                ContentItem content = (ContentItem) bundle.get(key);
                if (content != null) {
                    return new EditCaptionBottomSheetDialogArgs(content);
                }
                throw new IllegalArgumentException("Argument \"content\" is marked as non-null but was passed a null value.");
            }
            throw new UnsupportedOperationException(l_2.n(ContentItem.class.getName(), " must implement Parcelable or Serializable or must be an Enum."));
        }
    }
}
