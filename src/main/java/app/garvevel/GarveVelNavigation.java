/*
 * Builds NavDirections objects for seven destinations. Each Factory method wraps its arguments in
 * a private Open* class, whose getActionId returns a fixed R.id value and whose getArguments
 * writes every other field into a fresh Bundle under a key equal to the field name. Callers reach
 * the factory through the static Companion field. The static $default helpers and the
 * marker-taking constructors fill omitted arguments from a bit mask before delegating to the
 * full-argument form. Each Open* class defines equals, hashCode and toString over all fields
 * except actionId.
 */
package app.garvevel;

import ah.DefaultConstructorMarker;
import ah.Intrinsics;

import android.os.Bundle;
import android.os.Parcelable;

import com.dorterel.app.live.R;
import com.dorterel.app.live.ui.garvevel.GarveVelAction;

import d1.NavDirections;

import java.io.Serializable;

public final class GarveVelNavigation {
    /**
     * Single shared Factory; Factory has no fields, so it needs no setup before use.
     */
    public static final Factory Companion = new Factory(null);

    public static final class Factory {
        private Factory() {
        }

        /**
         * Public route to the private constructor; the marker is ignored, which is why Companion
         * passes null.
         */
        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        // The $default helpers replace every argument whose bit is set in the mask with its default value.
        public static NavDirections unsorted$default(Factory factory, boolean z, int i, Object obj) {
            if ((i & 1) != 0) {
                z = false;
            }
            return factory.unsorted(z);
        }

        /**
         * Bits 1, 2 and 4 map to z, str and str2; for example mask 6 keeps the caller's z and
         * passes "" for both strings, the same values the marker-taking OpenBucketSearch
         * constructor uses.
         */
        public static NavDirections bucketSearch$default(Factory factory, boolean z, String str, String str2, int i, Object obj) {
            if ((i & 1) != 0) {
                z = false;
            }
            if ((i & 2) != 0) {
                str = "";
            }
            if ((i & 4) != 0) {
                str2 = "";
            }
            return factory.bucketSearch(z, str, str2);
        }

        /**
         * Bit 1 would stand for str (bucketId), which is never tested, so the caller always
         * supplies it; bits 2 to 32 reset the five flags to false. Example: mask 6 yields
         * bucketDetail(str, false, false, z3, z4, z5).
         */
        public static NavDirections bucketDetail$default(Factory factory, String str, boolean z, boolean z2, boolean z3, boolean z4, boolean z5, int i, Object obj) {
            if ((i & 2) != 0) {
                z = false;
            }
            if ((i & 4) != 0) {
                z2 = false;
            }
            if ((i & 8) != 0) {
                z3 = false;
            }
            if ((i & 16) != 0) {
                z4 = false;
            }
            if ((i & 32) != 0) {
                z5 = false;
            }
            return factory.bucketDetail(str, z, z2, z3, z4, z5);
        }

        /**
         * The mask sits in i2 because i is the label argument. Bit 2 turns includeUnsorted on, bit
         * 4 picks R.string.bucket_picker_add_to as the label and bit 8 sets excludingBucketId to
         * the one-character string U+00A0 (no-break space); garveVelAction, bit 1, is never
         * tested.
         */
        public static NavDirections garveVel$default(Factory factory, GarveVelAction garveVelAction, boolean z, int i, String str, int i2, Object obj) {
            if ((i2 & 2) != 0) {
                z = true;
            }
            if ((i2 & 4) != 0) {
                i = R.string.bucket_picker_add_to;
            }
            if ((i2 & 8) != 0) {
                str = "\u00a0";
            }
            return factory.garveVel(garveVelAction, z, i, str);
        }

        /**
         * Defaults are three false flags and a one-space location, matching the marker-taking
         * OpenContentPicker constructor.
         */
        public static NavDirections contentPicker$default(Factory factory, boolean z, boolean z2, boolean z3, String str, int i, Object obj) {
            if ((i & 1) != 0) {
                z = false;
            }
            if ((i & 2) != 0) {
                z2 = false;
            }
            if ((i & 4) != 0) {
                z3 = false;
            }
            if ((i & 8) != 0) {
                str = " ";
            }
            return factory.contentPicker(z, z2, z3, str);
        }

        /**
         * Only bits 8, 16 and 32 are tested, so bucketId, contentLocalId and z always pass
         * through. Bit 8 makes isFromBucket true, bit 16 clears isFromBucketPreview and bit 32
         * clears openCaptionsInEditMode; mask 40 yields contentDetail(str, str2, z, true, z3,
         * false).
         */
        public static NavDirections contentDetail$default(Factory factory, String str, String str2, boolean z, boolean z2, boolean z3, boolean z4, int i, Object obj) {
            // Each local keeps the caller's value unless its bit is set; the names shift, so z5
            // feeds isFromBucket, z7 isFromBucketPreview and z6 openCaptionsInEditMode.
            boolean z5 = (i & 8) != 0 ? true : z2;
            boolean z6 = z4;
            boolean z7 = (i & 16) != 0 ? false : z3;
            if ((i & 32) != 0) {
                z6 = false;
            }
            return factory.contentDetail(str, str2, z, z5, z7, z6);
        }

        /**
         * Argument order is bucketId, fromNotification, fromReceivedBucket, fromSearch,
         * openShareDialog, shareReadOnly, as the OpenBucketDetail constructor assigns them.
         */
        public final NavDirections bucketDetail(String str, boolean z, boolean z2, boolean z3, boolean z4, boolean z5) {
            Intrinsics.f(str, "bucketId");
            return new OpenBucketDetail(str, z, z2, z3, z4, z5);
        }

        /**
         * Arguments map to garveVelAction, includeUnsorted, garveVelLabel and excludingBucketId,
         * in that order.
         */
        public final NavDirections garveVel(GarveVelAction garveVelAction, boolean z, int i, String str) {
            Intrinsics.f(garveVelAction, "garveVelAction");
            Intrinsics.f(str, "excludingBucketId");
            return new OpenGarveVel(garveVelAction, z, i, str);
        }

        /**
         * Here garveVelAction is a plain String, unlike the GarveVelAction object passed
         * to garveVel.
         */
        public final NavDirections bucketSearch(boolean z, String str, String str2) {
            Intrinsics.f(str, "garveVelAction");
            Intrinsics.f(str2, "excludingBucketId");
            // z becomes fromGarveVel; the strings keep their order.
            return new OpenBucketSearch(z, str, str2);
        }

        /**
         * Arguments are startCamera, startPasteFromClipboard, enableCreateBucketOption and
         * location, in that order.
         */
        public final NavDirections contentPicker(boolean z, boolean z2, boolean z3, String str) {
            Intrinsics.f(str, "location");
            return new OpenContentPicker(z, z2, z3, str);
        }

        /**
         * The four flags are showOwner, isFromBucket, isFromBucketPreview and
         * openCaptionsInEditMode, in that order.
         */
        public final NavDirections contentDetail(String str, String str2, boolean z, boolean z2, boolean z3, boolean z4) {
            Intrinsics.f(str, "bucketId");
            Intrinsics.f(str2, "contentLocalId");
            return new OpenContentDetail(str, str2, z, z2, z3, z4);
        }

        public final NavDirections sales(String str) {
            Intrinsics.f(str, "locationOrigin");
            // The string is stored as locationOrigin and written to the Bundle under that key.
            return new OpenSales(str);
        }

        /**
         * z becomes openCaptionsInEditMode, the only argument this destination carries.
         */
        public final NavDirections unsorted(boolean z) {
            return new OpenUnsorted(z);
        }
    }

    /**
     * Arguments for R.id.openBucketDetail: one id string and five flags, all final after
     * construction.
     */
    private static final class OpenBucketDetail implements NavDirections {
        private final int actionId;
        private final String bucketId;
        private final boolean fromNotification;
        private final boolean fromReceivedBucket;
        private final boolean fromSearch;
        private final boolean openShareDialog;
        private final boolean shareReadOnly;

        public OpenBucketDetail(String str, boolean z, boolean z2, boolean z3, boolean z4, boolean z5) {
            Intrinsics.f(str, "bucketId");
            this.bucketId = str;
            this.fromNotification = z;
            this.fromReceivedBucket = z2;
            this.fromSearch = z3;
            this.openShareDialog = z4;
            this.shareReadOnly = z5;
            // actionId is identical for every instance of this class, which is why equals and
            // hashCode leave it out.
            this.actionId = R.id.openBucketDetail;
        }

        @Override
        public int getActionId() {
            return this.actionId;
        }

        @Override
        public Bundle getArguments() {
            // A new Bundle on each call, so a caller may alter the returned one without affecting
            // later calls.
            Bundle bundle = new Bundle();
            bundle.putString("bucketId", this.bucketId);
            bundle.putBoolean("fromNotification", this.fromNotification);
            bundle.putBoolean("fromReceivedBucket", this.fromReceivedBucket);
            bundle.putBoolean("fromSearch", this.fromSearch);
            bundle.putBoolean("openShareDialog", this.openShareDialog);
            bundle.putBoolean("shareReadOnly", this.shareReadOnly);
            return bundle;
        }

        /**
         * Value equality over all six arguments, checked in declaration order with a false return
         * at the first difference.
         */
        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof OpenBucketDetail)) {
                return false;
            }
            OpenBucketDetail openBucketDetail = (OpenBucketDetail) other;
            if (!Intrinsics.areEqual(this.bucketId, openBucketDetail.bucketId)) {
                return false;
            }
            if (this.fromNotification != openBucketDetail.fromNotification) {
                return false;
            }
            if (this.fromReceivedBucket != openBucketDetail.fromReceivedBucket) {
                return false;
            }
            if (this.fromSearch != openBucketDetail.fromSearch) {
                return false;
            }
            if (this.openShareDialog != openBucketDetail.openShareDialog) {
                return false;
            }
            return this.shareReadOnly == openBucketDetail.shareReadOnly;
        }

        @Override
        public int hashCode() {
            // The bucketId hash seeds a fold that adds each flag as 1 or 0 and multiplies by 31
            // before the next flag, keeping the same field order as equals.
            int hashCode = this.bucketId.hashCode() * 31;
            int i2 = (hashCode + (this.fromNotification ? 1 : 0)) * 31;
            int i3 = (i2 + (this.fromReceivedBucket ? 1 : 0)) * 31;
            int i4 = (i3 + (this.fromSearch ? 1 : 0)) * 31;
            int i5 = (i4 + (this.openShareDialog ? 1 : 0)) * 31;
            return i5 + (this.shareReadOnly ? 1 : 0);
        }

        @Override
        public String toString() {
            // Output reads like OpenBucketDetail(bucketId=..., fromNotification=false, ...),
            // listing fields in declaration order.
            StringBuilder sb = new StringBuilder();
            sb.append("OpenBucketDetail(bucketId=");
            sb.append(this.bucketId);
            sb.append(", fromNotification=");
            sb.append(this.fromNotification);
            sb.append(", fromReceivedBucket=");
            sb.append(this.fromReceivedBucket);
            sb.append(", fromSearch=");
            sb.append(this.fromSearch);
            sb.append(", openShareDialog=");
            sb.append(this.openShareDialog);
            sb.append(", shareReadOnly=");
            sb.append(this.shareReadOnly);
            sb.append(')');
            return sb.toString();
        }
    }

    /**
     * Arguments for R.id.openGarveVel; the factory helper defaults garveVelLabel to
     * R.string.bucket_picker_add_to.
     */
    private static final class OpenGarveVel implements NavDirections {
        private final int actionId;
        private final GarveVelAction garveVelAction;
        private final int garveVelLabel;
        private final String excludingBucketId;
        private final boolean includeUnsorted;

        public OpenGarveVel(GarveVelAction garveVelAction2, boolean z, int i, String str) {
            Intrinsics.f(garveVelAction2, "garveVelAction");
            Intrinsics.f(str, "excludingBucketId");
            this.garveVelAction = garveVelAction2;
            this.includeUnsorted = z;
            this.garveVelLabel = i;
            this.excludingBucketId = str;
            this.actionId = R.id.openGarveVel;
        }

        @Override
        public int getActionId() {
            return this.actionId;
        }

        @Override
        public Bundle getArguments() {
            // Plain fields go in first; garveVelAction is added below by type.
            Bundle bundle = new Bundle();
            bundle.putBoolean("includeUnsorted", this.includeUnsorted);
            bundle.putInt("garveVelLabel", this.garveVelLabel);
            bundle.putString("excludingBucketId", this.excludingBucketId);
            // The check runs on the GarveVelAction class, not the instance, so every call takes
            // the same branch. Parcelable wins when both interfaces apply; when neither does, the
            // exception is thrown on every call.
            if (Parcelable.class.isAssignableFrom(GarveVelAction.class)) {
                // The cast through Object compiles whatever GarveVelAction's declared supertypes
                // are; it runs only after the class check above has passed.
                bundle.putParcelable("garveVelAction", (Parcelable) (Object) this.garveVelAction);
            } else if (Serializable.class.isAssignableFrom(GarveVelAction.class)) {
                bundle.putSerializable("garveVelAction", this.garveVelAction);
            } else {
                throw new UnsupportedOperationException(Intrinsics.stringPlus(GarveVelAction.class.getName(), " must implement Parcelable or Serializable or must be an Enum."));
            }
            return bundle;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof OpenGarveVel)) {
                return false;
            }
            OpenGarveVel openGarveVel = (OpenGarveVel) other;
            // Compared by reference, so two directions are equal only when they hold the same
            // GarveVelAction instance.
            if (this.garveVelAction != openGarveVel.garveVelAction) {
                return false;
            }
            if (this.includeUnsorted != openGarveVel.includeUnsorted) {
                return false;
            }
            if (this.garveVelLabel != openGarveVel.garveVelLabel) {
                return false;
            }
            return Intrinsics.areEqual(this.excludingBucketId, openGarveVel.excludingBucketId);
        }

        @Override
        public int hashCode() {
            // Fold order is garveVelAction, includeUnsorted, garveVelLabel, excludingBucketId, the
            // same order equals checks them in.
            int hashCode = this.garveVelAction.hashCode() * 31;
            return ((((hashCode + (this.includeUnsorted ? 1 : 0)) * 31) + this.garveVelLabel) * 31) + this.excludingBucketId.hashCode();
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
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
     * Arguments for R.id.openBucketSearch: fromGarveVel plus two strings, which default to ""
     * through the marker constructor.
     */
    private static final class OpenBucketSearch implements NavDirections {
        private final int actionId;
        private final String garveVelAction;
        private final String excludingBucketId;
        private final boolean fromGarveVel;

        /**
         * Mask 7 sets bits 1, 2 and 4, so all three arguments take their defaults and the nulls
         * passed here are never stored.
         */
        public OpenBucketSearch() {
            this(false, null, null, 7, null);
        }

        public OpenBucketSearch(boolean z, String str, String str2) {
            Intrinsics.f(str, "garveVelAction");
            Intrinsics.f(str2, "excludingBucketId");
            this.fromGarveVel = z;
            this.garveVelAction = str;
            this.excludingBucketId = str2;
            this.actionId = R.id.openBucketSearch;
        }

        /**
         * Defaults are swapped in before the checked constructor runs, so null is acceptable for
         * any argument whose bit is set.
         */
        public OpenBucketSearch(boolean z, String str, String str2, int i, DefaultConstructorMarker defaultConstructorMarker) {
            this((i & 1) != 0 ? false : z, (i & 2) != 0 ? "" : str, (i & 4) != 0 ? "" : str2);
        }

        @Override
        public int getActionId() {
            return this.actionId;
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            bundle.putBoolean("fromGarveVel", this.fromGarveVel);
            bundle.putString("garveVelAction", this.garveVelAction);
            bundle.putString("excludingBucketId", this.excludingBucketId);
            return bundle;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof OpenBucketSearch)) {
                return false;
            }
            OpenBucketSearch openBucketSearch = (OpenBucketSearch) other;
            if (this.fromGarveVel != openBucketSearch.fromGarveVel) {
                return false;
            }
            if (!Intrinsics.areEqual(this.garveVelAction, openBucketSearch.garveVelAction)) {
                return false;
            }
            return Intrinsics.areEqual(this.excludingBucketId, openBucketSearch.excludingBucketId);
        }

        @Override
        public int hashCode() {
            // fromGarveVel seeds the fold as 1 or 0; each string hash is then added after a
            // multiply by 31.
            return ((((this.fromGarveVel ? 1 : 0) * 31) + this.garveVelAction.hashCode()) * 31) + this.excludingBucketId.hashCode();
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("OpenBucketSearch(fromGarveVel=");
            sb.append(this.fromGarveVel);
            sb.append(", garveVelAction=");
            sb.append(this.garveVelAction);
            sb.append(", excludingBucketId=");
            sb.append(this.excludingBucketId);
            sb.append(')');
            return sb.toString();
        }
    }

    /**
     * Arguments for R.id.openContentDetail: two id strings and four flags.
     */
    private static final class OpenContentDetail implements NavDirections {
        private final int actionId;
        private final String bucketId;
        private final String contentLocalId;
        private final boolean isFromBucket;
        private final boolean isFromBucketPreview;
        private final boolean openCaptionsInEditMode;
        private final boolean showOwner;

        public OpenContentDetail(String str, String str2, boolean z, boolean z2, boolean z3, boolean z4) {
            Intrinsics.f(str, "bucketId");
            Intrinsics.f(str2, "contentLocalId");
            this.bucketId = str;
            this.contentLocalId = str2;
            this.showOwner = z;
            this.isFromBucket = z2;
            this.isFromBucketPreview = z3;
            this.openCaptionsInEditMode = z4;
            this.actionId = R.id.openContentDetail;
        }

        @Override
        public int getActionId() {
            return this.actionId;
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            bundle.putString("bucketId", this.bucketId);
            bundle.putString("contentLocalId", this.contentLocalId);
            bundle.putBoolean("showOwner", this.showOwner);
            bundle.putBoolean("isFromBucket", this.isFromBucket);
            bundle.putBoolean("isFromBucketPreview", this.isFromBucketPreview);
            bundle.putBoolean("openCaptionsInEditMode", this.openCaptionsInEditMode);
            return bundle;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof OpenContentDetail)) {
                return false;
            }
            OpenContentDetail openContentDetail = (OpenContentDetail) other;
            if (!Intrinsics.areEqual(this.bucketId, openContentDetail.bucketId)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.contentLocalId, openContentDetail.contentLocalId)) {
                return false;
            }
            if (this.showOwner != openContentDetail.showOwner) {
                return false;
            }
            if (this.isFromBucket != openContentDetail.isFromBucket) {
                return false;
            }
            if (this.isFromBucketPreview != openContentDetail.isFromBucketPreview) {
                return false;
            }
            return this.openCaptionsInEditMode == openContentDetail.openCaptionsInEditMode;
        }

        @Override
        public int hashCode() {
            // Both strings enter the fold before the flags, following the order equals uses.
            int hashCode = ((this.bucketId.hashCode() * 31) + this.contentLocalId.hashCode()) * 31;
            int i2 = (hashCode + (this.showOwner ? 1 : 0)) * 31;
            int i3 = (i2 + (this.isFromBucket ? 1 : 0)) * 31;
            int i4 = (i3 + (this.isFromBucketPreview ? 1 : 0)) * 31;
            return i4 + (this.openCaptionsInEditMode ? 1 : 0);
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("OpenContentDetail(bucketId=");
            sb.append(this.bucketId);
            sb.append(", contentLocalId=");
            sb.append(this.contentLocalId);
            sb.append(", showOwner=");
            sb.append(this.showOwner);
            sb.append(", isFromBucket=");
            sb.append(this.isFromBucket);
            sb.append(", isFromBucketPreview=");
            sb.append(this.isFromBucketPreview);
            sb.append(", openCaptionsInEditMode=");
            sb.append(this.openCaptionsInEditMode);
            sb.append(')');
            return sb.toString();
        }
    }

    private static final class OpenContentPicker implements NavDirections {
        private final int actionId;
        private final boolean enableCreateBucketOption;
        private final String location;
        private final boolean startCamera;
        private final boolean startPasteFromClipboard;

        /**
         * Mask 15 sets all four bits: three false flags and a one-space location.
         */
        public OpenContentPicker() {
            this(false, false, false, null, 15, null);
        }

        public OpenContentPicker(boolean z, boolean z2, boolean z3, String str) {
            Intrinsics.f(str, "location");
            this.startCamera = z;
            this.startPasteFromClipboard = z2;
            this.enableCreateBucketOption = z3;
            this.location = str;
            this.actionId = R.id.openContentPicker;
        }

        /**
         * Bits 1, 2, 4 and 8 select defaults for startCamera, startPasteFromClipboard,
         * enableCreateBucketOption and location.
         */
        public OpenContentPicker(boolean z, boolean z2, boolean z3, String str, int i, DefaultConstructorMarker defaultConstructorMarker) {
            this((i & 1) != 0 ? false : z, (i & 2) != 0 ? false : z2, (i & 4) != 0 ? false : z3, (i & 8) != 0 ? " " : str);
        }

        @Override
        public int getActionId() {
            return this.actionId;
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            bundle.putBoolean("startCamera", this.startCamera);
            bundle.putBoolean("startPasteFromClipboard", this.startPasteFromClipboard);
            bundle.putBoolean("enableCreateBucketOption", this.enableCreateBucketOption);
            bundle.putString("location", this.location);
            return bundle;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof OpenContentPicker)) {
                return false;
            }
            OpenContentPicker openContentPicker = (OpenContentPicker) other;
            if (this.startCamera != openContentPicker.startCamera) {
                return false;
            }
            if (this.startPasteFromClipboard != openContentPicker.startPasteFromClipboard) {
                return false;
            }
            if (this.enableCreateBucketOption != openContentPicker.enableCreateBucketOption) {
                return false;
            }
            return Intrinsics.areEqual(this.location, openContentPicker.location);
        }

        @Override
        public int hashCode() {
            // Example: startCamera true, other flags false, location " " gives 31, then 961, then
            // 961*31 + 32 = 29823, since the hash of a single space is 32.
            int i2 = (this.startCamera ? 1 : 0) * 31;
            int i3 = (i2 + (this.startPasteFromClipboard ? 1 : 0)) * 31;
            return ((i3 + (this.enableCreateBucketOption ? 1 : 0)) * 31) + this.location.hashCode();
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("OpenContentPicker(startCamera=");
            sb.append(this.startCamera);
            sb.append(", startPasteFromClipboard=");
            sb.append(this.startPasteFromClipboard);
            sb.append(", enableCreateBucketOption=");
            sb.append(this.enableCreateBucketOption);
            sb.append(", location=");
            sb.append(this.location);
            sb.append(')');
            return sb.toString();
        }
    }

    /**
     * Single-string destination for R.id.openSales.
     */
    private static final class OpenSales implements NavDirections {
        private final int actionId;
        private final String locationOrigin;

        public OpenSales(String str) {
            Intrinsics.f(str, "locationOrigin");
            this.locationOrigin = str;
            this.actionId = R.id.openSales;
        }

        @Override
        public int getActionId() {
            return this.actionId;
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            bundle.putString("locationOrigin", this.locationOrigin);
            return bundle;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof OpenSales)) {
                return false;
            }
            return Intrinsics.areEqual(this.locationOrigin, ((OpenSales) other).locationOrigin);
        }

        @Override
        public int hashCode() {
            // Uses only the string hash, matching equals, which compares only locationOrigin.
            return this.locationOrigin.hashCode();
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("OpenSales(locationOrigin=");
            sb.append(this.locationOrigin);
            sb.append(')');
            return sb.toString();
        }
    }

    private static final class OpenUnsorted implements NavDirections {
        private final int actionId;
        private final boolean openCaptionsInEditMode;

        /**
         * Passes mask 1, so openCaptionsInEditMode defaults to false.
         */
        public OpenUnsorted() {
            this(false, 1, null);
        }

        public OpenUnsorted(boolean z) {
            this.openCaptionsInEditMode = z;
            this.actionId = R.id.openUnsorted;
        }

        public OpenUnsorted(boolean z, int i, DefaultConstructorMarker defaultConstructorMarker) {
            this((i & 1) != 0 ? false : z);
        }

        @Override
        public int getActionId() {
            return this.actionId;
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            bundle.putBoolean("openCaptionsInEditMode", this.openCaptionsInEditMode);
            return bundle;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof OpenUnsorted)) {
                return false;
            }
            return this.openCaptionsInEditMode == ((OpenUnsorted) other).openCaptionsInEditMode;
        }

        @Override
        public int hashCode() {
            // Only two possible hashes: 1 when openCaptionsInEditMode is set, 0 otherwise.
            return this.openCaptionsInEditMode ? 1 : 0;
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("OpenUnsorted(openCaptionsInEditMode=");
            sb.append(this.openCaptionsInEditMode);
            sb.append(')');
            return sb.toString();
        }
    }
}
