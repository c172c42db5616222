/*
 * Builds two navigation directions: one opening a caption editor for a ContentItem, one opening
 * share options described by a label, a bucket title and two option flags. Callers use the
 * Companion's toCaptionEditor and toShareOptions, or toShareOptionsWithDefaults, which fills
 * masked flags before calling toShareOptions. Each direction fixes its action id in its
 * constructor and turns its fields into a Bundle in getArguments; equals, hashCode and toString
 * make them value objects.
 */
package app.share;

import runtime.ConstructorMarker;
import ah.IntrinsicsKt;

import android.os.Bundle;
import android.os.Parcelable;

import com.dorterel.app.domain.model.ContentItem;
import com.dorterel.app.live.R;

import navigation.NavDirection;

import java.io.Serializable;

public final class ShareActions {
    public static final Companion Companion = new Companion(null);

    private static final class OpenCaptionEditorAction implements NavDirection {
        private final ContentItem content;
        /**
         * Always R.id.openCaptionEditor, assigned in the constructor.
         */
        private final int actionId;

        @Override
        public int getActionId() {
            return this.actionId;
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            if (Parcelable.class.isAssignableFrom(ContentItem.class)) {
                // The content goes under the key content; putParcelable accepts it without a cast,
                // so ContentItem is a Parcelable type and this branch is the one taken.
                bundle.putParcelable("content", this.content);
            } else if (Serializable.class.isAssignableFrom(ContentItem.class)) {
                bundle.putSerializable("content", (Serializable) this.content);
            } else {
                throw new UnsupportedOperationException(IntrinsicsKt.stringPlus(ContentItem.class.getName(), " must implement Parcelable or Serializable or must be an Enum."));
            }
            return bundle;
        }

        public OpenCaptionEditorAction(ContentItem contentItem) {
            IntrinsicsKt.checkNotNullParameter(contentItem, "content");
            this.content = contentItem;
            this.actionId = R.id.openCaptionEditor;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj instanceof OpenCaptionEditorAction) {
                // Two caption-editor directions are equal when their contents are equal under
                // areEqual, and hashCode uses the content's own hash to stay consistent with that.
                return IntrinsicsKt.areEqual(this.content, ((OpenCaptionEditorAction) obj).content);
            }
            return false;
        }

        @Override
        public int hashCode() {
            return this.content.hashCode();
        }

        @Override
        public String toString() {
            return "OpenCaptionEditor(content=" + this.content + ')';
        }
    }

    private static final class OpenShareOptionsAction implements NavDirection {
        private final String label;
        private final String bucketTitle;
        private final boolean includeAddCaptionOption;
        private final boolean includeMoveOption;
        /**
         * Always R.id.openShareOptions, set in the constructor.
         */
        private final int actionId;

        public OpenShareOptionsAction(String label, String bucketTitle, boolean includeAddCaptionOption, boolean includeMoveOption) {
            IntrinsicsKt.checkNotNullParameter(label, "label");
            IntrinsicsKt.checkNotNullParameter(bucketTitle, "bucketTitle");
            this.label = label;
            this.bucketTitle = bucketTitle;
            this.includeAddCaptionOption = includeAddCaptionOption;
            this.includeMoveOption = includeMoveOption;
            this.actionId = R.id.openShareOptions;
        }

        @Override
        public int getActionId() {
            return this.actionId;
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            // These four keys and their types match what ShareBottomSheetDialogArgs.fromBundle
            // reads: label and bucketTitle as strings, the two flags as booleans.
            bundle.putString("label", this.label);
            bundle.putString("bucketTitle", this.bucketTitle);
            bundle.putBoolean("includeAddCaptionOption", this.includeAddCaptionOption);
            bundle.putBoolean("includeMoveOption", this.includeMoveOption);
            return bundle;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OpenShareOptionsAction)) {
                return false;
            }
            OpenShareOptionsAction openShareOptionsAction = (OpenShareOptionsAction) obj;
            // Fields are compared in declaration order, strings via areEqual and flags by value;
            // the first difference ends the check with false.
            if (!IntrinsicsKt.areEqual(this.label, openShareOptionsAction.label)) {
                return false;
            }
            if (!IntrinsicsKt.areEqual(this.bucketTitle, openShareOptionsAction.bucketTitle)) {
                return false;
            }
            if (this.includeAddCaptionOption != openShareOptionsAction.includeAddCaptionOption) {
                return false;
            }
            return this.includeMoveOption == openShareOptionsAction.includeMoveOption;
        }

        @Override
        public int hashCode() {
            boolean addCaptionBit;
            // Uses the same 31-based combination as ShareBottomSheetDialogArgs.hashCode: ((label
            // hash * 31 + bucketTitle hash) * 31 + caption flag) * 31 + move flag.
            int hashCode = ((this.label.hashCode() * 31) + this.bucketTitle.hashCode()) * 31;
            boolean addCaption = this.includeAddCaptionOption;
            int i = 1;
            // These branches only turn each flag into 1 for true and 0 for false.
            if (addCaption) {
                addCaptionBit = true;
            } else {
                addCaptionBit = addCaption;
            }
            int i2 = (hashCode + (addCaptionBit ? 1 : 0)) * 31;
            boolean move = this.includeMoveOption;
            if (!move) {
                i = (move ? 1 : 0);
            }
            // Example: label hash 1, bucketTitle hash 2, caption true, move false gives
            // ((1*31+2)*31+1)*31+0 = 31744.
            return i2 + i;
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            // Produces, for example, OpenShareOptions(label=..., bucketTitle=...,
            // includeAddCaptionOption=false, includeMoveOption=true).
            sb.append("OpenShareOptions(label=");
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

    public static final class Companion {
        private Companion() {
        }

        public Companion(ConstructorMarker marker) {
            this();
        }

        // Uses default values for the arguments whose bits are set in the mask
        public static NavDirection toShareOptionsWithDefaults(Companion companion, String label, String bucketTitle, boolean includeAddCaptionOption, boolean includeMoveOption, int mask, Object marker) {
            boolean moveOption;
            // Bits 1 and 2 are not read, so label and bucketTitle always come from the caller. Bit
            // 4 forces includeAddCaptionOption to false and bit 8 forces includeMoveOption to
            // true, the same defaults fromBundle uses when a flag key is absent; for example, mask
            // 12 with (true, false) yields (false, true).
            if ((mask & 4) != 0) {
                includeAddCaptionOption = false;
            }
            if ((mask & 8) != 0) {
                moveOption = true;
            } else {
                moveOption = includeMoveOption;
            }
            // The resolved values go through toShareOptions, so a defaulted call follows the same
            // path as a direct one.
            return companion.toShareOptions(label, bucketTitle, includeAddCaptionOption, moveOption);
        }

        public final NavDirection toCaptionEditor(ContentItem contentItem) {
            IntrinsicsKt.checkNotNullParameter(contentItem, "content");
            // Each call returns a new direction object.
            return new OpenCaptionEditorAction(contentItem);
        }

        public final NavDirection toShareOptions(String label, String bucketTitle, boolean includeAddCaptionOption, boolean includeMoveOption) {
            IntrinsicsKt.checkNotNullParameter(label, "label");
            IntrinsicsKt.checkNotNullParameter(bucketTitle, "bucketTitle");
            // Passes label and bucketTitle to checkNotNullParameter before the constructor, which
            // makes the same calls again.
            return new OpenShareOptionsAction(label, bucketTitle, includeAddCaptionOption, includeMoveOption);
        }
    }
}
