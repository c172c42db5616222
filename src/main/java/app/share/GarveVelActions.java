/*
 * Builds the navigation direction that opens GarveVel with an action, a label resource id, an
 * excludingBucketId string and an includeUnsorted flag. Callers go through the Companion: create
 * builds the direction directly, and createWithDefaults first swaps in defaults for masked
 * arguments. The direction's getArguments turns these values into a Bundle under fixed keys, and
 * equals, hashCode and toString treat it as a value.
 */
package app.share;

import runtime.ConstructorMarker;
import ah.IntrinsicsKt;

import android.os.Bundle;
import android.os.Parcelable;

import com.dorterel.app.live.R;
import com.dorterel.app.live.ui.garvevel.GarveVelAction;

import navigation.NavDirection;

import java.io.Serializable;

public final class GarveVelActions {
    /**
     * Single shared Companion; its marker-taking constructor only delegates to the private one.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Direction to R.id.openGarveVel; its four fields become the argument bundle.
     */
    private static final class OpenGarveVelAction implements NavDirection {
        private final GarveVelAction garveVelAction;
        private final int garveVelLabel;
        private final String excludingBucketId;
        private final boolean includeUnsorted;
        /**
         * Always R.id.openGarveVel, set in the constructor, so every direction of this class
         * targets the same destination.
         */
        private final int actionId;

        @Override
        public int getActionId() {
            return this.actionId;
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            // These key names are what the receiving side reads back, so renaming one here breaks
            // that pairing.
            bundle.putBoolean("includeUnsorted", this.includeUnsorted);
            bundle.putInt("garveVelLabel", this.garveVelLabel);
            bundle.putString("excludingBucketId", this.excludingBucketId);
            // The branch depends only on the GarveVelAction class, so every call takes the
            // same one; a type that is neither throws here when arguments are built.
            if (Parcelable.class.isAssignableFrom(GarveVelAction.class)) {
                bundle.putParcelable("garveVelAction", (Parcelable) (Object) this.garveVelAction);
            } else if (Serializable.class.isAssignableFrom(GarveVelAction.class)) {
                bundle.putSerializable("garveVelAction", this.garveVelAction);
            } else {
                throw new UnsupportedOperationException(IntrinsicsKt.stringPlus(GarveVelAction.class.getName(), " must implement Parcelable or Serializable or must be an Enum."));
            }
            return bundle;
        }

        /**
         * Parameter order (action, includeUnsorted, label, excludingBucketId) differs from the
         * field order and matches create and createWithDefaults.
         */
        public OpenGarveVelAction(GarveVelAction garveVelAction, boolean includeUnsorted, int garveVelLabel, String excludingBucketId) {
            IntrinsicsKt.checkNotNullParameter(garveVelAction, "garveVelAction");
            IntrinsicsKt.checkNotNullParameter(excludingBucketId, "excludingBucketId");
            this.garveVelAction = garveVelAction;
            this.includeUnsorted = includeUnsorted;
            this.garveVelLabel = garveVelLabel;
            this.excludingBucketId = excludingBucketId;
            this.actionId = R.id.openGarveVel;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OpenGarveVelAction)) {
                return false;
            }
            OpenGarveVelAction openGarveVelAction = (OpenGarveVelAction) obj;
            // garveVelAction is compared by reference, not with equals.
            if (this.garveVelAction != openGarveVelAction.garveVelAction) {
                return false;
            }
            if (this.includeUnsorted != openGarveVelAction.includeUnsorted) {
                return false;
            }
            if (this.garveVelLabel != openGarveVelAction.garveVelLabel) {
                return false;
            }
            return IntrinsicsKt.areEqual(this.excludingBucketId, openGarveVelAction.excludingBucketId);
        }

        @Override
        public int hashCode() {
            // Combines the four fields with multiplier 31 in int arithmetic that may wrap.
            // Example: action hash 2, includeUnsorted true, label 3, excludingBucketId hash 4
            // gives ((2*31+1)*31+3)*31+4 = 60640.
            int hashCode = this.garveVelAction.hashCode() * 31;
            int unsorted = this.includeUnsorted ? 1 : 0;
            // The conditional maps true to 1 and false to 0, so it adds just the unsorted value.
            return (((hashCode + (unsorted != 0 ? 1 : unsorted)) * 31) + this.garveVelLabel) * 31 + this.excludingBucketId.hashCode();
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            // Output reads, for example, OpenGarveVel(garveVelAction=..., includeUnsorted=true,
            // garveVelLabel=3, excludingBucketId=x), without the Action suffix.
            sb.append("OpenGarveVel(garveVelAction=");
            sb.append(this.garveVelAction);
            sb.append(", includeUnsorted=");
            sb.append(this.includeUnsorted);
            sb.append(", garveVelLabel=");
            sb.append(this.garveVelLabel);
            sb.append(", excludingBucketId=");
            sb.append(this.excludingBucketId);
            sb.append(')');
            return sb.toString();
        }
    }

    /**
     * Holds the factories for this direction; createWithDefaults is static and takes the companion
     * to call create on.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(ConstructorMarker marker) {
            this();
        }

        // Uses default values for the arguments whose bits are set in the mask
        public static NavDirection createWithDefaults(Companion companion, GarveVelAction garveVelAction, boolean includeUnsorted, int garveVelLabel, String excludingBucketId, int mask, Object marker) {
            // Bit 1 is never checked, so garveVelAction is always used as passed. Example:
            // mask 12 keeps includeUnsorted but defaults the label and excludingBucketId.
            if ((mask & 2) != 0) {
                includeUnsorted = true;
            }
            // Bit 4 replaces the label with the R.string.bucket_picker_add_to resource id.
            if ((mask & 4) != 0) {
                garveVelLabel = R.string.bucket_picker_add_to;
            }
            if ((mask & 8) != 0) {
                // Bit 8 supplies a fixed one-character string, so excludingBucketId still reaches
                // create as a non-null value.
                excludingBucketId = "\u00a0";
            }
            // Defaulted or not, the values pass through create, the same path a direct call takes.
            return companion.create(garveVelAction, includeUnsorted, garveVelLabel, excludingBucketId);
        }

        /**
         * Throws on a null garveVelAction or excludingBucketId before building the direction.
         */
        public final NavDirection create(GarveVelAction garveVelAction, boolean includeUnsorted, int garveVelLabel, String excludingBucketId) {
            IntrinsicsKt.checkNotNullParameter(garveVelAction, "garveVelAction");
            IntrinsicsKt.checkNotNullParameter(excludingBucketId, "excludingBucketId");
            // Each call builds a new direction object, seen by callers only as a NavDirection.
            return new OpenGarveVelAction(garveVelAction, includeUnsorted, garveVelLabel, excludingBucketId);
        }
    }
}
