/*
 * Builds the navigation actions that lead out of the content screen. The Companion's action
 * methods check their non-null arguments and return NavDirections. Two of these are private
 * classes in this file that pair a fixed action id with a Bundle of arguments, while the
 * bucket-content action is delegated to NavActions.factory. Each direction class is an immutable
 * value with equals, hashCode and toString over its fields, and getArguments writes those fields
 * under fixed string keys.
 */
package app.bucket2;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;
import app.resources.NavActions;
import com.dorterel.app.domain.model.ContentItem;
import com.dorterel.app.live.R;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class ContentDirections {
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        // Default-argument bridge: set bits of the mask mark omitted arguments.
        public static NavDirections actionBucketContent$default(Companion companion, String bucketId, String contentLocalId, boolean requiredFlag, boolean flagDefaultTrue, boolean flagDefaultFalse, boolean secondFlagDefaultFalse, int mask, Object obj) {
            // Bits 1, 2 and 4 are never tested, so bucketId, contentLocalId and requiredFlag are
            // always used as passed. For example, mask 24 (8 + 16) forces the fourth argument to
            // true and the fifth to false, while the sixth keeps the caller's value. obj is
            // ignored.
            return companion.actionBucketContent(bucketId, contentLocalId, requiredFlag, (mask & 8) != 0 ? true : flagDefaultTrue, (mask & 16) != 0 ? false : flagDefaultFalse, (mask & 32) != 0 ? false : secondFlagDefaultFalse);
        }

        /**
         * The token is checked before construction. SetupUserUsername checks it again because its
         * constructor can also be called directly.
         */
        public final NavDirections actionSetupUserUsername(String collaborationToken) {
            Intrinsics.checkNotNullParameter(collaborationToken, "collaborationToken");
            return new SetupUserUsername(collaborationToken);
        }

        public final NavDirections actionOpenCaptionInReadMode(ContentItem content, boolean isReadOnly, String location) {
            Intrinsics.checkNotNullParameter(content, "content");
            Intrinsics.checkNotNullParameter(location, "location");
            return new OpenCaptionInReadMode(content, isReadOnly, location);
        }

        /**
         * Only the two strings are null-checked. The four flags pass through unchanged and in the
         * same order to NavActions.factory, which builds the resulting direction.
         */
        public final NavDirections actionBucketContent(String bucketId, String contentLocalId, boolean requiredFlag, boolean flagDefaultTrue, boolean flagDefaultFalse, boolean secondFlagDefaultFalse) {
            Intrinsics.checkNotNullParameter(bucketId, "bucketId");
            Intrinsics.checkNotNullParameter(contentLocalId, "contentLocalId");
            return NavActions.factory.openContentDetail(bucketId, contentLocalId, requiredFlag, flagDefaultTrue, flagDefaultFalse, secondFlagDefaultFalse);
        }
    }

    private static final class OpenCaptionInReadMode implements NavDirections {
        private final int actionId;
        private final ContentItem content;
        private final boolean isReadOnly;
        private final String location;

        public OpenCaptionInReadMode(ContentItem content, boolean isReadOnly, String location) {
            Intrinsics.checkNotNullParameter(content, "content");
            Intrinsics.checkNotNullParameter(location, "location");
            this.content = content;
            this.isReadOnly = isReadOnly;
            this.location = location;
            this.actionId = R.id.openCaptionInReadMode;
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            // The storage method is chosen by a runtime type check. Parcelable is tried first,
            // then Serializable, and a ContentItem that is neither makes getArguments throw rather
            // than drop the content.
            if (Parcelable.class.isAssignableFrom(ContentItem.class)) {
                bundle.putParcelable("content", this.content);
            } else if (Serializable.class.isAssignableFrom(ContentItem.class)) {
                bundle.putSerializable("content", (Serializable) this.content);
            } else {
                throw new UnsupportedOperationException(ContentItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // These keys are string literals, so a mismatch with the names the receiving side
            // reads is not caught at compile time.
            bundle.putBoolean("isReadOnly", this.isReadOnly);
            bundle.putString("location", this.location);
            return bundle;
        }

        @Override
        public int getActionId() {
            return this.actionId;
        }

        /**
         * Equality ignores actionId, because it is the same constant for every instance of this
         * class.
         */
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OpenCaptionInReadMode)) {
                return false;
            }
            OpenCaptionInReadMode openCaptionInReadMode = (OpenCaptionInReadMode) obj;
            if (!Intrinsics.areEqual(this.content, openCaptionInReadMode.content)) {
                return false;
            }
            if (this.isReadOnly != openCaptionInReadMode.isReadOnly) {
                return false;
            }
            if (!Intrinsics.areEqual(this.location, openCaptionInReadMode.location)) {
                return false;
            }
            return true;
        }

        /**
         * Uses the same field order as equals. The boolean counts as 1 or 0 between two
         * multiplications by 31.
         */
        public int hashCode() {
            int hashCode = this.content.hashCode() * 31;
            int readOnlyHash = this.isReadOnly ? 1 : 0;
            return ((hashCode + readOnlyHash) * 31) + this.location.hashCode();
        }

        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("OpenCaptionInReadMode(content=");
            sb.append(this.content);
            sb.append(", isReadOnly=");
            sb.append(this.isReadOnly);
            sb.append(", location=");
            sb.append(this.location);
            sb.append(')');
            return sb.toString();
        }
    }

    /**
     * Direction to the username setup screen, carrying one collaboration token string.
     */
    private static final class SetupUserUsername implements NavDirections {
        private final int actionId;
        private final String collaborationToken;

        /**
         * Calls the default-argument constructor with mask 1, so collaborationToken becomes the
         * empty string and the null passed here never reaches the null check.
         */
        public SetupUserUsername() {
            this(null, 1, null);
        }

        public SetupUserUsername(String collaborationToken) {
            Intrinsics.checkNotNullParameter(collaborationToken, "collaborationToken");
            this.collaborationToken = collaborationToken;
            this.actionId = R.id.setupUserUsername;
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            // The token is written even when it is empty, so the bundle always contains the
            // collaborationToken key.
            bundle.putString("collaborationToken", this.collaborationToken);
            return bundle;
        }

        @Override
        public int getActionId() {
            return this.actionId;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SetupUserUsername)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.collaborationToken, ((SetupUserUsername) obj).collaborationToken)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return this.collaborationToken.hashCode();
        }

        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("SetupUserUsername(collaborationToken=");
            sb.append(this.collaborationToken);
            sb.append(')');
            return sb.toString();
        }

        // Default-argument constructor: bit 1 of the mask means collaborationToken was omitted.
        public SetupUserUsername(String collaborationToken, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            this((mask & 1) != 0 ? "" : collaborationToken);
        }
    }
}
