/*
 * Builds navigation directions. Each of six private classes pairs an action resource id, returned
 * by b(), with a fixed set of arguments that a() packs into a Bundle under keys equal to the
 * argument names. From outside this class they are reached only through the shared factory
 * instance, whose methods construct one direction each; the static $default helpers first fill
 * unset arguments from a bit mask and then delegate to those methods. The direction classes are
 * immutable value holders with field-by-field equals, hashCode and toString. The three non-string
 * object arguments go into the Bundle as Parcelable or Serializable, checked in that order at
 * runtime.
 */
package app.navigation;

import ah.g_2;

import android.os.Bundle;
import android.os.Parcelable;

import com.dorterel.app.domain.model.ContentItem;
import com.dorterel.app.live.R;
import com.dorterel.app.live.ui.garvevel.GarveVelAction;
import com.dorterel.app.live.ui.home.models.SyncInfoBottomSheetConfiguration;

import d1.t_2;

import java.io.Serializable;
import java.util.Objects;

/**
 * Holds no instance state; everything is reached through the static factory field and the nested
 * static classes.
 */
public final class NavDirections {
    /**
     * The null passes through the public constructor, which ignores its argument and calls the
     * private one, so this instance carries no state.
     */
    public static final DirectionsFactory factory = new DirectionsFactory(null);

    /**
     * Direction for R.id.openGarveVel, carrying the action, the unsorted flag, a label
     * resource and an excluded bucket id.
     */
    private static final class OpenGarveVel implements t_2 {
        /**
         * Fixed in the constructor and returned by b(); it takes no part in equals, hashCode or
         * the bundle.
         */
        private final int actionId;
        private final GarveVelAction garveVelAction;
        private final int garveVelLabel;
        private final String excludingBucketId;
        private final boolean includeUnsorted;

        /**
         * Arguments are stored as given with no checks; a null action or excluded id is accepted
         * here but makes hashCode throw a NullPointerException.
         */
        public OpenGarveVel(GarveVelAction garveVelAction, boolean includeUnsorted, int garveVelLabel, String excludingBucketId) {
            this.garveVelAction = garveVelAction;
            this.includeUnsorted = includeUnsorted;
            this.garveVelLabel = garveVelLabel;
            this.excludingBucketId = excludingBucketId;
            this.actionId = R.id.openGarveVel;
        }

        @Override
        public int b() {
            return this.actionId;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof OpenGarveVel)) {
                return false;
            }
            OpenGarveVel that = (OpenGarveVel) other;
            // The action is compared by reference identity and the excluded id by Objects.equals,
            // so two directions match only when they hold the same action instance and equal
            // remaining fields.
            return this.garveVelAction == that.garveVelAction
                    && this.includeUnsorted == that.includeUnsorted
                    && this.garveVelLabel == that.garveVelLabel
                    && Objects.equals(this.excludingBucketId, that.excludingBucketId);
        }

        /**
         * Needs garveVelAction and excludingBucketId to be non-null, since it calls hashCode()
         * on them directly; equals accepts nulls through Objects.equals.
         */
        public int hashCode() {
            // A fold with multiplier 31 in field order, the boolean counting as 1 or 0 and int
            // overflow wrapping silently. For example, action hash 1, includeUnsorted true, label
            // 2 and excluded id hash 3 give ((1*31+1)*31+2)*31+3 = 30817.
            int hashCode = ((this.garveVelAction.hashCode() * 31) + (this.includeUnsorted ? 1 : 0)) * 31;
            return ((hashCode + this.garveVelLabel) * 31) + this.excludingBucketId.hashCode();
        }

        public String toString() {
            return "OpenGarveVel(garveVelAction=" + this.garveVelAction + ", includeUnsorted=" + this.includeUnsorted + ", garveVelLabel=" + this.garveVelLabel + ", excludingBucketId=" + this.excludingBucketId + ')';
        }

        @Override
        public Bundle a() {
            Bundle bundle = new Bundle();
            // The simple values are written first and the action last.
            bundle.putBoolean("includeUnsorted", this.includeUnsorted);
            bundle.putInt("garveVelLabel", this.garveVelLabel);
            bundle.putString("excludingBucketId", this.excludingBucketId);
            // The action goes in as whichever bundle form its type supports.
            if (Parcelable.class.isAssignableFrom(GarveVelAction.class)) {
                // The cast through Object lets this line compile whatever the static type of the
                // action is; this branch runs only after the runtime check above confirms the
                // class is Parcelable.
                bundle.putParcelable("garveVelAction", (Parcelable) (Object) this.garveVelAction);
            } else if (Serializable.class.isAssignableFrom(GarveVelAction.class)) {
                // Reached when the type is Serializable but not Parcelable; enum types land here
                // because every Java enum is Serializable.
                bundle.putSerializable("garveVelAction", this.garveVelAction);
            } else {
                // Thrown when the type is neither, and the partly filled bundle is discarded.
                throw new UnsupportedOperationException(GarveVelAction.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            return bundle;
        }
    }

    /**
     * Creates one direction object per call; it has no fields, so calls do not affect each other
     * and may come in any order.
     */
    public static final class DirectionsFactory {
        /**
         * Private, so instances come only through the public marker constructor below.
         */
        private DirectionsFactory() {
        }

        // Each set bit of mask leaves the matching argument to its default.
        public static t_2 openGarveVel$default(DirectionsFactory directionsFactory, GarveVelAction garveVelAction, boolean includeUnsorted, int garveVelLabel, String excludingBucketId, int mask, Object marker) {
            // Bit 1 (garveVelAction) has no default and is never checked. Mask 14 (2+4+8)
            // gives includeUnsorted true, the add-to label and the default excluded id. The marker
            // argument is unused.
            if ((mask & 2) != 0) {
                // With bit 2 set, includeUnsorted defaults to true.
                includeUnsorted = true;
            }
            if ((mask & 4) != 0) {
                // With bit 4 set, the label falls back to the bucket_picker_add_to string
                // resource.
                garveVelLabel = R.string.bucket_picker_add_to;
            }
            if ((mask & 8) != 0) {
                // With bit 8 set, the excluded id becomes the fixed default string rather than
                // null, so hashCode on the result does not fail for this field.
                excludingBucketId = "\u00A0";
            }
            // Delegates to the instance method, so defaulted and explicit values build the same
            // direction type.
            return directionsFactory.openGarveVel(garveVelAction, includeUnsorted, garveVelLabel, excludingBucketId);
        }

        // Each set bit of mask leaves the matching argument to its default.
        public static t_2 openContentDetail$default(DirectionsFactory directionsFactory, String bucketId, String contentLocalId, boolean showOwner, boolean isFromBucket, boolean isFromBucketPreview, boolean openCaptionsInEditMode, int mask, Object marker) {
            // Only bits 8, 16 and 32 are checked; bucketId, contentLocalId and showOwner pass
            // through as given. For example, mask 24 makes isFromBucket true and
            // isFromBucketPreview false, while openCaptionsInEditMode keeps the caller's value.
            if ((mask & 8) != 0) {
                isFromBucket = true;
            }
            if ((mask & 16) != 0) {
                isFromBucketPreview = false;
            }
            boolean fromBucketPreview = isFromBucketPreview;
            if ((mask & 32) != 0) {
                openCaptionsInEditMode = false;
            }
            return directionsFactory.openContentDetail(bucketId, contentLocalId, showOwner, isFromBucket, fromBucketPreview, openCaptionsInEditMode);
        }

        // Each set bit of mask leaves the matching argument to its default.
        public static t_2 openContentPicker$default(DirectionsFactory directionsFactory, boolean startCamera, boolean startPasteFromClipboard, boolean enableCreateBucketOption, String location, int mask, Object marker) {
            // All four arguments have defaults here. Mask 15 (1+2+4+8) gives false, false, false
            // and the default location string, the same result as the no-argument
            // OpenContentPicker constructor.
            if ((mask & 1) != 0) {
                startCamera = false;
            }
            if ((mask & 2) != 0) {
                startPasteFromClipboard = false;
            }
            if ((mask & 4) != 0) {
                enableCreateBucketOption = false;
            }
            if ((mask & 8) != 0) {
                location = " ";
            }
            // With mask 0 every argument reaches the direction exactly as the caller passed it.
            return directionsFactory.openContentPicker(startCamera, startPasteFromClipboard, enableCreateBucketOption, location);
        }

        /**
         * The instance methods do no validation or defaulting; they only wrap their arguments in
         * the matching private class and return it as t_2.
         */
        public final t_2 openGarveVel(GarveVelAction garveVelAction, boolean includeUnsorted, int garveVelLabel, String excludingBucketId) {
            return new OpenGarveVel(garveVelAction, includeUnsorted, garveVelLabel, excludingBucketId);
        }

        public final t_2 openCaptionInReadMode(ContentItem content, boolean isReadOnly, String location) {
            return new OpenCaptionInReadMode(content, isReadOnly, location);
        }

        public final t_2 openContentDetail(String bucketId, String contentLocalId, boolean showOwner, boolean isFromBucket, boolean isFromBucketPreview, boolean openCaptionsInEditMode) {
            return new OpenContentDetail(bucketId, contentLocalId, showOwner, isFromBucket, isFromBucketPreview, openCaptionsInEditMode);
        }

        public final t_2 openContentPicker(boolean startCamera, boolean startPasteFromClipboard, boolean enableCreateBucketOption, String location) {
            return new OpenContentPicker(startCamera, startPasteFromClipboard, enableCreateBucketOption, location);
        }

        /**
         * openSales and openSyncInfo store their origin under the key locationOrigin, while the
         * picker and caption directions use location.
         */
        public final t_2 openSales(String locationOrigin) {
            return new OpenSales(locationOrigin);
        }

        public final t_2 openSyncInfo(String locationOrigin, SyncInfoBottomSheetConfiguration syncInfoConfiguration) {
            return new OpenSyncInfo(locationOrigin, syncInfoConfiguration);
        }

        /**
         * The marker argument is ignored; it gives this public constructor a signature distinct
         * from the private one.
         */
        public DirectionsFactory(g_2 marker) {
            this();
        }
    }

    /**
     * Direction for R.id.openCaptionInReadMode, carrying a content item, a read-only flag and a
     * location string.
     */
    private static final class OpenCaptionInReadMode implements t_2 {
        private final int actionId;
        private final ContentItem content;
        private final boolean isReadOnly;
        private final String location;

        public OpenCaptionInReadMode(ContentItem content, boolean isReadOnly, String location) {
            this.content = content;
            this.isReadOnly = isReadOnly;
            this.location = location;
            this.actionId = R.id.openCaptionInReadMode;
        }

        @Override
        public int b() {
            return this.actionId;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof OpenCaptionInReadMode)) {
                return false;
            }
            OpenCaptionInReadMode that = (OpenCaptionInReadMode) other;
            // Content and location use Objects.equals, so distinct but equal content items still
            // match.
            return Objects.equals(this.content, that.content)
                    && this.isReadOnly == that.isReadOnly
                    && Objects.equals(this.location, that.location);
        }

        public int hashCode() {
            // Calls hashCode on content and location directly, so both must be non-null. For
            // example, content hash 2, isReadOnly false and location hash 5 give (2*31+0)*31+5 =
            // 1927.
            return (((this.content.hashCode() * 31) + (this.isReadOnly ? 1 : 0)) * 31) + this.location.hashCode();
        }

        public String toString() {
            return "OpenCaptionInReadMode(content=" + this.content + ", isReadOnly=" + this.isReadOnly + ", location=" + this.location + ')';
        }

        @Override
        public Bundle a() {
            Bundle bundle = new Bundle();
            // The content goes in as whichever bundle form its type supports.
            if (Parcelable.class.isAssignableFrom(ContentItem.class)) {
                // The Parcelable check comes first, so a type implementing both interfaces is
                // stored as Parcelable.
                bundle.putParcelable("content", this.content);
            } else if (Serializable.class.isAssignableFrom(ContentItem.class)) {
                bundle.putSerializable("content", (Serializable) this.content);
            } else {
                throw new UnsupportedOperationException(ContentItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // The object argument is written before the simple values here; the order of puts does
            // not affect lookups by key.
            bundle.putBoolean("isReadOnly", this.isReadOnly);
            bundle.putString("location", this.location);
            return bundle;
        }
    }

    /**
     * Direction for R.id.openContentDetail: two string ids and four flags, all plain Bundle
     * values, so a() here never throws.
     */
    private static final class OpenContentDetail implements t_2 {
        private final int actionId;
        private final String bucketId;
        private final String contentLocalId;
        private final boolean isFromBucket;
        private final boolean isFromBucketPreview;
        private final boolean openCaptionsInEditMode;
        private final boolean showOwner;

        public OpenContentDetail(String bucketId, String contentLocalId, boolean showOwner, boolean isFromBucket, boolean isFromBucketPreview, boolean openCaptionsInEditMode) {
            this.bucketId = bucketId;
            this.contentLocalId = contentLocalId;
            this.showOwner = showOwner;
            this.isFromBucket = isFromBucket;
            this.isFromBucketPreview = isFromBucketPreview;
            this.openCaptionsInEditMode = openCaptionsInEditMode;
            this.actionId = R.id.openContentDetail;
        }

        @Override
        public int b() {
            return this.actionId;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof OpenContentDetail)) {
                return false;
            }
            OpenContentDetail that = (OpenContentDetail) other;
            // All six fields take part: the strings through Objects.equals and the four flags
            // directly.
            return Objects.equals(this.bucketId, that.bucketId)
                    && Objects.equals(this.contentLocalId, that.contentLocalId)
                    && this.showOwner == that.showOwner
                    && this.isFromBucket == that.isFromBucket
                    && this.isFromBucketPreview == that.isFromBucketPreview
                    && this.openCaptionsInEditMode == that.openCaptionsInEditMode;
        }

        public int hashCode() {
            // A six-field fold with multiplier 31, and both ids must be non-null. For example, ids
            // hashing to 0 with only openCaptionsInEditMode true give 1, while only
            // isFromBucketPreview true gives 31.
            return (((((((((this.bucketId.hashCode() * 31) + this.contentLocalId.hashCode()) * 31) + (this.showOwner ? 1 : 0)) * 31) + (this.isFromBucket ? 1 : 0)) * 31) + (this.isFromBucketPreview ? 1 : 0)) * 31) + (this.openCaptionsInEditMode ? 1 : 0);
        }

        public String toString() {
            return "OpenContentDetail(bucketId=" + this.bucketId + ", contentLocalId=" + this.contentLocalId + ", showOwner=" + this.showOwner + ", isFromBucket=" + this.isFromBucket + ", isFromBucketPreview=" + this.isFromBucketPreview + ", openCaptionsInEditMode=" + this.openCaptionsInEditMode + ')';
        }

        @Override
        public Bundle a() {
            Bundle bundle = new Bundle();
            bundle.putString("bucketId", this.bucketId);
            bundle.putString("contentLocalId", this.contentLocalId);
            bundle.putBoolean("showOwner", this.showOwner);
            bundle.putBoolean("isFromBucket", this.isFromBucket);
            bundle.putBoolean("isFromBucketPreview", this.isFromBucketPreview);
            bundle.putBoolean("openCaptionsInEditMode", this.openCaptionsInEditMode);
            return bundle;
        }
    }

    /**
     * Direction for R.id.openContentPicker: three flags and a location string, also buildable with
     * defaults through the constructors below.
     */
    private static final class OpenContentPicker implements t_2 {
        private final int actionId;
        private final boolean enableCreateBucketOption;
        private final String location;
        private final boolean startCamera;
        private final boolean startPasteFromClipboard;

        /**
         * Builds a picker with every default: mask 15 sets bits 1, 2, 4 and 8, so the false and
         * null passed along are all replaced.
         */
        public OpenContentPicker() {
            this(false, false, false, null, 15, null);
        }

        public OpenContentPicker(boolean startCamera, boolean startPasteFromClipboard, boolean enableCreateBucketOption, String location) {
            this.startCamera = startCamera;
            this.startPasteFromClipboard = startPasteFromClipboard;
            this.enableCreateBucketOption = enableCreateBucketOption;
            this.location = location;
            this.actionId = R.id.openContentPicker;
        }

        @Override
        public int b() {
            return this.actionId;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof OpenContentPicker)) {
                return false;
            }
            OpenContentPicker that = (OpenContentPicker) other;
            return this.startCamera == that.startCamera
                    && this.startPasteFromClipboard == that.startPasteFromClipboard
                    && this.enableCreateBucketOption == that.enableCreateBucketOption
                    && Objects.equals(this.location, that.location);
        }

        public int hashCode() {
            // The fold starts from the first boolean rather than a hash. For example, startCamera
            // true, the other flags false and location hash h give ((1*31+0)*31+0)*31+h = 29791+h.
            return ((((((this.startCamera ? 1 : 0) * 31) + (this.startPasteFromClipboard ? 1 : 0)) * 31) + (this.enableCreateBucketOption ? 1 : 0)) * 31) + this.location.hashCode();
        }

        public String toString() {
            return "OpenContentPicker(startCamera=" + this.startCamera + ", startPasteFromClipboard=" + this.startPasteFromClipboard + ", enableCreateBucketOption=" + this.enableCreateBucketOption + ", location=" + this.location + ')';
        }

        @Override
        public Bundle a() {
            Bundle bundle = new Bundle();
            // Only booleans and a string are written, so this a() has no type check and cannot
            // throw.
            bundle.putBoolean("startCamera", this.startCamera);
            bundle.putBoolean("startPasteFromClipboard", this.startPasteFromClipboard);
            bundle.putBoolean("enableCreateBucketOption", this.enableCreateBucketOption);
            bundle.putString("location", this.location);
            return bundle;
        }

        // Each set bit of mask leaves the matching argument to its default.
        public OpenContentPicker(boolean startCamera, boolean startPasteFromClipboard, boolean enableCreateBucketOption, String location, int mask, g_2 marker) {
            // Applies the same bit rules as openContentPicker$default in one expression before
            // chaining to the four-argument constructor: bit 1 startCamera, bit 2
            // startPasteFromClipboard, bit 4 enableCreateBucketOption, bit 8 location. The marker
            // is ignored.
            this((mask & 1) != 0 ? false : startCamera, (mask & 2) != 0 ? false : startPasteFromClipboard, (mask & 4) != 0 ? false : enableCreateBucketOption, (mask & 8) != 0 ? " " : location);
        }
    }

    /**
     * Direction for R.id.openSales with a single origin string.
     */
    private static final class OpenSales implements t_2 {
        private final int actionId;
        private final String locationOrigin;

        public OpenSales(String locationOrigin) {
            this.locationOrigin = locationOrigin;
            this.actionId = R.id.openSales;
        }

        @Override
        public int b() {
            return this.actionId;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof OpenSales)) {
                return false;
            }
            OpenSales that = (OpenSales) other;
            return Objects.equals(this.locationOrigin, that.locationOrigin);
        }

        public int hashCode() {
            // The hash is the origin's own hash, so the origin must be non-null here even though
            // equals accepts null.
            return this.locationOrigin.hashCode();
        }

        public String toString() {
            return "OpenSales(locationOrigin=" + this.locationOrigin + ')';
        }

        @Override
        public Bundle a() {
            Bundle bundle = new Bundle();
            bundle.putString("locationOrigin", this.locationOrigin);
            return bundle;
        }
    }

    /**
     * Direction for R.id.openSyncInfo: an origin string and a bottom-sheet configuration object.
     */
    private static final class OpenSyncInfo implements t_2 {
        private final int actionId;
        private final String locationOrigin;
        private final SyncInfoBottomSheetConfiguration syncInfoConfiguration;

        public OpenSyncInfo(String locationOrigin, SyncInfoBottomSheetConfiguration syncInfoConfiguration) {
            this.locationOrigin = locationOrigin;
            this.syncInfoConfiguration = syncInfoConfiguration;
            this.actionId = R.id.openSyncInfo;
        }

        @Override
        public int b() {
            return this.actionId;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof OpenSyncInfo)) {
                return false;
            }
            OpenSyncInfo that = (OpenSyncInfo) other;
            return Objects.equals(this.locationOrigin, that.locationOrigin)
                    && Objects.equals(this.syncInfoConfiguration, that.syncInfoConfiguration);
        }

        public int hashCode() {
            // A two-field fold: origin hash times 31 plus configuration hash. For example, hashes
            // 1 and 4 give 35.
            return (this.locationOrigin.hashCode() * 31) + this.syncInfoConfiguration.hashCode();
        }

        public String toString() {
            return "OpenSyncInfo(locationOrigin=" + this.locationOrigin + ", syncInfoConfiguration=" + this.syncInfoConfiguration + ')';
        }

        @Override
        public Bundle a() {
            Bundle bundle = new Bundle();
            bundle.putString("locationOrigin", this.locationOrigin);
            // The configuration goes in as whichever bundle form its type supports.
            if (Parcelable.class.isAssignableFrom(SyncInfoBottomSheetConfiguration.class)) {
                // Parcelable is tried first, then Serializable; the exception below is thrown only
                // if the configuration class is neither.
                bundle.putParcelable("syncInfoConfiguration", this.syncInfoConfiguration);
            } else if (Serializable.class.isAssignableFrom(SyncInfoBottomSheetConfiguration.class)) {
                bundle.putSerializable("syncInfoConfiguration", (Serializable) this.syncInfoConfiguration);
            } else {
                throw new UnsupportedOperationException(SyncInfoBottomSheetConfiguration.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // The origin is written before the type check, but a throw discards it together with
            // the bundle.
            return bundle;
        }
    }
}
