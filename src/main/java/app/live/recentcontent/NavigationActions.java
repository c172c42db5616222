/*
 * Builds the navigation directions used to move between destinations in an Android Navigation
 * graph. Each private nested class pairs one fixed action resource id with the arguments it
 * carries. The public ActionFactory, shared through the static factory field, creates them and
 * returns them typed only as NavDirections. A navigation controller reads getActionId to choose
 * the transition and getArguments to get a fresh Bundle keyed by argument name. The static
 * $default helpers let callers leave out trailing parameters by passing a bit mask, and each
 * action compares, hashes and prints all of its argument fields but not its constant action id.
 */
package app.live.recentcontent;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.dorterel.app.domain.model.ContentItem;
import com.dorterel.app.live.R;
import com.dorterel.app.live.ui.garvevel.GarveVelAction;

import java.io.Serializable;

public final class NavigationActions {
    /**
     * The shared factory is built through the marker constructor, which ignores its argument and
     * delegates to the private no-argument constructor, so passing null is enough.
     */
    public static final ActionFactory factory = new ActionFactory(null);

    /**
     * Directions to openBucketDetail with a bucket id and five flags; every field is final, so an
     * instance's bundle contents cannot change after construction.
     */
    private static final class OpenBucketDetailAction implements NavDirections {
        private final String bucketId;
        private final boolean fromNotification;
        private final boolean fromReceivedBucket;
        private final boolean fromSearch;
        private final int actionId = R.id.openBucketDetail;
        private final boolean openShareDialog;
        private final boolean shareReadOnly;

        public OpenBucketDetailAction(String bucketId, boolean fromNotification, boolean fromReceivedBucket, boolean fromSearch, boolean openShareDialog, boolean shareReadOnly) {
            // The check throws at construction if bucketId is null, so a null id never reaches
            // getArguments or hashCode, which calls bucketId.hashCode() without a guard.
            Intrinsics.checkNotNullParameter(bucketId, "bucketId");
            this.bucketId = bucketId;
            this.fromNotification = fromNotification;
            this.fromReceivedBucket = fromReceivedBucket;
            this.fromSearch = fromSearch;
            this.openShareDialog = openShareDialog;
            this.shareReadOnly = shareReadOnly;
        }

        @Override
        public Bundle getArguments() {
            // A new Bundle is built on every call, so a caller that edits the returned bundle does
            // not affect this action or any later call.
            Bundle bundle = new Bundle();
            // The string keys are the contract with the code that reads these arguments; a key
            // renamed here must be renamed there as well, or the value is silently missing.
            bundle.putString("bucketId", this.bucketId);
            bundle.putBoolean("fromNotification", this.fromNotification);
            bundle.putBoolean("fromReceivedBucket", this.fromReceivedBucket);
            bundle.putBoolean("fromSearch", this.fromSearch);
            bundle.putBoolean("openShareDialog", this.openShareDialog);
            bundle.putBoolean("shareReadOnly", this.shareReadOnly);
            return bundle;
        }

        @Override
        public int getActionId() {
            // The id comes from the constant field initializer, so it is the same for every
            // instance of this class regardless of the arguments.
            return this.actionId;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof OpenBucketDetailAction)) {
                return false;
            }
            OpenBucketDetailAction openBucketDetailAction = (OpenBucketDetailAction) other;
            // areEqual is a null-tolerant equality check; the fields compared after it are
            // primitives and use plain inequality.
            if (!Intrinsics.areEqual(this.bucketId, openBucketDetailAction.bucketId)) {
                return false;
            }
            if (this.fromNotification != openBucketDetailAction.fromNotification) {
                return false;
            }
            if (this.fromReceivedBucket != openBucketDetailAction.fromReceivedBucket) {
                return false;
            }
            if (this.fromSearch != openBucketDetailAction.fromSearch) {
                return false;
            }
            if (this.openShareDialog != openBucketDetailAction.openShareDialog) {
                return false;
            }
            if (this.shareReadOnly != openBucketDetailAction.shareReadOnly) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // Fields are folded in the same order equals compares them, multiplying by 31 between
            // steps so equal actions hash equally; overflow simply wraps. Example: with bucketId
            // hashing to h and only fromNotification true, the result is h*31^5 + 31^4; with only
            // shareReadOnly true it is h*31^5 + 1.
            int result = this.bucketId.hashCode() * 31;
            result = (result + (this.fromNotification ? 1 : 0)) * 31;
            result = (result + (this.fromReceivedBucket ? 1 : 0)) * 31;
            result = (result + (this.fromSearch ? 1 : 0)) * 31;
            result = (result + (this.openShareDialog ? 1 : 0)) * 31;
            return result + (this.shareReadOnly ? 1 : 0);
        }

        public String toString() {
            // Every argument field is printed in declaration order of the constructor; the action
            // id is left out, as it is from equals and hashCode.
            return "OpenBucketDetail(bucketId=" + this.bucketId + ", fromNotification=" + this.fromNotification + ", fromReceivedBucket=" + this.fromReceivedBucket + ", fromSearch=" + this.fromSearch + ", openShareDialog=" + this.openShareDialog + ", shareReadOnly=" + this.shareReadOnly + ')';
        }
    }

    /**
     * Directions to openGarveVel carrying a GarveVelAction value, an include flag, an int label
     * and a bucket id to exclude.
     */
    private static final class OpenGarveVelAction implements NavDirections {
        private final GarveVelAction garveVelAction;
        private final String excludingBucketId;
        private final int actionId = R.id.openGarveVel;
        private final boolean includeUnsorted;
        /**
         * Passed through unchanged as an int; the factory's default for it is a string resource
         * id.
         */
        private final int garveVelLabel;

        public OpenGarveVelAction(GarveVelAction garveVelAction, boolean includeUnsorted, int garveVelLabel, String excludingBucketId) {
            Intrinsics.checkNotNullParameter(garveVelAction, "garveVelAction");
            Intrinsics.checkNotNullParameter(excludingBucketId, "excludingBucketId");
            this.garveVelAction = garveVelAction;
            this.includeUnsorted = includeUnsorted;
            this.garveVelLabel = garveVelLabel;
            this.excludingBucketId = excludingBucketId;
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            bundle.putBoolean("includeUnsorted", this.includeUnsorted);
            bundle.putInt("garveVelLabel", this.garveVelLabel);
            bundle.putString("excludingBucketId", this.excludingBucketId);
            // The assignability tests are against the static class GarveVelAction, not the runtime
            // object, so the same branch is taken on every call; if neither interface applies the
            // call throws instead of returning a bundle that lacks the garveVelAction key.
            if (Parcelable.class.isAssignableFrom(GarveVelAction.class)) {
                // Casting through Object first lets this line compile whatever GarveVelAction's
                // declared type is.
                bundle.putParcelable("garveVelAction", (Parcelable) (Object) this.garveVelAction);
            } else if (Serializable.class.isAssignableFrom(GarveVelAction.class)) {
                bundle.putSerializable("garveVelAction", this.garveVelAction);
            } else {
                throw new UnsupportedOperationException(Intrinsics.stringPlus(GarveVelAction.class.getName(), " must implement Parcelable or Serializable or must be an Enum."));
            }
            return bundle;
        }

        @Override
        public int getActionId() {
            return this.actionId;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof OpenGarveVelAction)) {
                return false;
            }
            OpenGarveVelAction openGarveVelAction = (OpenGarveVelAction) other;
            // The GarveVelAction values are compared with != (by identity), while
            // excludingBucketId further down uses areEqual (by value).
            if (this.garveVelAction != openGarveVelAction.garveVelAction) {
                return false;
            }
            if (this.includeUnsorted != openGarveVelAction.includeUnsorted) {
                return false;
            }
            if (this.garveVelLabel != openGarveVelAction.garveVelLabel) {
                return false;
            }
            if (!Intrinsics.areEqual(this.excludingBucketId, openGarveVelAction.excludingBucketId)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // Starts the 31-multiplier fold in the same field order equals uses, so two equal
            // actions always get equal hashes.
            int result = this.garveVelAction.hashCode() * 31;
            // Example with includeUnsorted false and garveVelLabel 0: ((h1*31 + 0)*31 + 0)*31
            // + h2, where h1 and h2 are the hashes of the picker action and the excluded id.
            return ((result + (this.includeUnsorted ? 1 : 0)) * 31 + this.garveVelLabel) * 31 + this.excludingBucketId.hashCode();
        }

        public String toString() {
            return "OpenGarveVel(garveVelAction=" + this.garveVelAction + ", includeUnsorted=" + this.includeUnsorted + ", garveVelLabel=" + this.garveVelLabel + ", excludingBucketId=" + this.excludingBucketId + ')';
        }
    }

    /**
     * Directions to openCaptionInReadMode carrying a whole ContentItem object rather than an id,
     * plus a read-only flag and a location string.
     */
    private static final class OpenCaptionInReadModeAction implements NavDirections {
        private final ContentItem content;
        private final boolean isReadOnly;
        private final String location;
        private final int actionId = R.id.openCaptionInReadMode;

        public OpenCaptionInReadModeAction(ContentItem content, boolean isReadOnly, String location) {
            Intrinsics.checkNotNullParameter(content, "content");
            Intrinsics.checkNotNullParameter(location, "location");
            this.content = content;
            this.isReadOnly = isReadOnly;
            this.location = location;
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            // The content entry is stored first, so if the type check fails the method throws
            // before the flag and location are added.
            if (Parcelable.class.isAssignableFrom(ContentItem.class)) {
                bundle.putParcelable("content", this.content);
            } else if (Serializable.class.isAssignableFrom(ContentItem.class)) {
                bundle.putSerializable("content", (Serializable) this.content);
            } else {
                throw new UnsupportedOperationException(Intrinsics.stringPlus(ContentItem.class.getName(), " must implement Parcelable or Serializable or must be an Enum."));
            }
            bundle.putBoolean("isReadOnly", this.isReadOnly);
            bundle.putString("location", this.location);
            return bundle;
        }

        @Override
        public int getActionId() {
            return this.actionId;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof OpenCaptionInReadModeAction)) {
                return false;
            }
            OpenCaptionInReadModeAction openCaptionInReadModeAction = (OpenCaptionInReadModeAction) other;
            // Equality of the content field is delegated to ContentItem's own equals, so what
            // counts as the same action depends on how that type defines equality.
            if (!Intrinsics.areEqual(this.content, openCaptionInReadModeAction.content)) {
                return false;
            }
            if (this.isReadOnly != openCaptionInReadModeAction.isReadOnly) {
                return false;
            }
            if (!Intrinsics.areEqual(this.location, openCaptionInReadModeAction.location)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            int result = this.content.hashCode() * 31;
            // Example: with content hashing to c, isReadOnly true and location hashing to l, the
            // result is (c*31 + 1)*31 + l.
            return (result + (this.isReadOnly ? 1 : 0)) * 31 + this.location.hashCode();
        }

        public String toString() {
            return "OpenCaptionInReadMode(content=" + this.content + ", isReadOnly=" + this.isReadOnly + ", location=" + this.location + ')';
        }
    }

    /**
     * Directions to openContentDetail with a bucket id, a content local id and four flags; both
     * ids are null-checked.
     */
    private static final class OpenContentDetailAction implements NavDirections {
        private final String bucketId;
        private final String contentLocalId;
        private final int actionId = R.id.openContentDetail;
        private final boolean isFromBucket;
        private final boolean isFromBucketPreview;
        private final boolean openCaptionsInEditMode;
        private final boolean showOwner;

        public OpenContentDetailAction(String bucketId, String contentLocalId, boolean showOwner, boolean isFromBucket, boolean isFromBucketPreview, boolean openCaptionsInEditMode) {
            Intrinsics.checkNotNullParameter(bucketId, "bucketId");
            Intrinsics.checkNotNullParameter(contentLocalId, "contentLocalId");
            this.bucketId = bucketId;
            this.contentLocalId = contentLocalId;
            this.showOwner = showOwner;
            this.isFromBucket = isFromBucket;
            this.isFromBucketPreview = isFromBucketPreview;
            this.openCaptionsInEditMode = openCaptionsInEditMode;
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
        public int getActionId() {
            return this.actionId;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof OpenContentDetailAction)) {
                return false;
            }
            OpenContentDetailAction openContentDetailAction = (OpenContentDetailAction) other;
            if (!Intrinsics.areEqual(this.bucketId, openContentDetailAction.bucketId)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.contentLocalId, openContentDetailAction.contentLocalId)) {
                return false;
            }
            if (this.showOwner != openContentDetailAction.showOwner) {
                return false;
            }
            if (this.isFromBucket != openContentDetailAction.isFromBucket) {
                return false;
            }
            if (this.isFromBucketPreview != openContentDetailAction.isFromBucketPreview) {
                return false;
            }
            if (this.openCaptionsInEditMode != openContentDetailAction.openCaptionsInEditMode) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // Example: with the ids hashing to a and b and all four flags false, the result is
            // (a*31 + b)*31^4; setting only openCaptionsInEditMode true adds 1.
            int result = (this.bucketId.hashCode() * 31 + this.contentLocalId.hashCode()) * 31;
            result = (result + (this.showOwner ? 1 : 0)) * 31;
            result = (result + (this.isFromBucket ? 1 : 0)) * 31;
            result = (result + (this.isFromBucketPreview ? 1 : 0)) * 31;
            return result + (this.openCaptionsInEditMode ? 1 : 0);
        }

        public String toString() {
            return "OpenContentDetail(bucketId=" + this.bucketId + ", contentLocalId=" + this.contentLocalId + ", showOwner=" + this.showOwner + ", isFromBucket=" + this.isFromBucket + ", isFromBucketPreview=" + this.isFromBucketPreview + ", openCaptionsInEditMode=" + this.openCaptionsInEditMode + ')';
        }
    }

    /**
     * Directions to openContentPicker; unlike the other actions every parameter here has a
     * default, which is why a no-argument constructor exists.
     */
    private static final class OpenContentPickerAction implements NavDirections {
        private final int actionId = R.id.openContentPicker;
        private final boolean enableCreateBucketOption;
        private final String location;
        private final boolean startCamera;
        private final boolean startPasteFromClipboard;

        public OpenContentPickerAction() {
            // Mask 15 sets bits 1, 2, 4 and 8, so every parameter takes its default: three false
            // flags and the default location literal. The null passed for location is replaced
            // before the four-argument constructor's null check runs, so this does not throw.
            this(false, false, false, null, 15, null);
        }

        public OpenContentPickerAction(boolean startCamera, boolean startPasteFromClipboard, boolean enableCreateBucketOption, String location) {
            // Only location needs a null check; the three flags are primitives.
            Intrinsics.checkNotNullParameter(location, "location");
            this.startCamera = startCamera;
            this.startPasteFromClipboard = startPasteFromClipboard;
            this.enableCreateBucketOption = enableCreateBucketOption;
            this.location = location;
        }

        // Applies the default value of every parameter whose bit is set in mask.
        public OpenContentPickerAction(boolean startCamera, boolean startPasteFromClipboard, boolean enableCreateBucketOption, String location, int mask, DefaultConstructorMarker $constructor_marker) {
            // Example: mask 8 keeps the three flags as given and replaces location with the same
            // literal that openContentPicker$default uses.
            this((mask & 1) != 0 ? false : startCamera, (mask & 2) != 0 ? false : startPasteFromClipboard, (mask & 4) != 0 ? false : enableCreateBucketOption, (mask & 8) != 0 ? " " : location);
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
        public int getActionId() {
            return this.actionId;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof OpenContentPickerAction)) {
                return false;
            }
            OpenContentPickerAction openContentPickerAction = (OpenContentPickerAction) other;
            if (this.startCamera != openContentPickerAction.startCamera) {
                return false;
            }
            if (this.startPasteFromClipboard != openContentPickerAction.startPasteFromClipboard) {
                return false;
            }
            if (this.enableCreateBucketOption != openContentPickerAction.enableCreateBucketOption) {
                return false;
            }
            if (!Intrinsics.areEqual(this.location, openContentPickerAction.location)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // Example: startCamera true, the other flags false and location hashing to L gives 31,
            // then 961, then 961*31 + L = 29791 + L.
            int result = (this.startCamera ? 1 : 0) * 31;
            result = (result + (this.startPasteFromClipboard ? 1 : 0)) * 31;
            return (result + (this.enableCreateBucketOption ? 1 : 0)) * 31 + this.location.hashCode();
        }

        public String toString() {
            return "OpenContentPicker(startCamera=" + this.startCamera + ", startPasteFromClipboard=" + this.startPasteFromClipboard + ", enableCreateBucketOption=" + this.enableCreateBucketOption + ", location=" + this.location + ')';
        }
    }

    /**
     * Directions to openSales with a single required origin string.
     */
    private static final class OpenSalesAction implements NavDirections {
        private final int actionId = R.id.openSales;
        private final String locationOrigin;

        public OpenSalesAction(String locationOrigin) {
            Intrinsics.checkNotNullParameter(locationOrigin, "locationOrigin");
            this.locationOrigin = locationOrigin;
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            bundle.putString("locationOrigin", this.locationOrigin);
            return bundle;
        }

        @Override
        public int getActionId() {
            return this.actionId;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof OpenSalesAction)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.locationOrigin, ((OpenSalesAction) other).locationOrigin)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // The hash is just the origin string's hash, so two actions with the same origin are
            // equal and hash alike.
            return this.locationOrigin.hashCode();
        }

        public String toString() {
            return "OpenSales(locationOrigin=" + this.locationOrigin + ')';
        }
    }

    /**
     * Directions to openUnsorted carrying one flag that defaults to false.
     */
    private static final class OpenUnsortedAction implements NavDirections {
        private final int actionId = R.id.openUnsorted;
        private final boolean openCaptionsInEditMode;

        public OpenUnsortedAction() {
            // Mask 1 marks the only parameter for defaulting, so the flag is false.
            this(false, 1, null);
        }

        public OpenUnsortedAction(boolean openCaptionsInEditMode) {
            this.openCaptionsInEditMode = openCaptionsInEditMode;
        }

        // Applies the default value of every parameter whose bit is set in mask.
        public OpenUnsortedAction(boolean openCaptionsInEditMode, int mask, DefaultConstructorMarker $constructor_marker) {
            this((mask & 1) != 0 ? false : openCaptionsInEditMode);
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            bundle.putBoolean("openCaptionsInEditMode", this.openCaptionsInEditMode);
            return bundle;
        }

        @Override
        public int getActionId() {
            return this.actionId;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // The field test is nested inside the type test here, but the outcome matches the
            // other equals methods: true only for the same class with the same flag.
            if (other instanceof OpenUnsortedAction) {
                if (this.openCaptionsInEditMode != ((OpenUnsortedAction) other).openCaptionsInEditMode) {
                    return false;
                }
                return true;
            }
            return false;
        }

        public int hashCode() {
            // Only two hash values are possible, 1 when the flag is set and 0 otherwise.
            return this.openCaptionsInEditMode ? 1 : 0;
        }

        public String toString() {
            return "OpenUnsorted(openCaptionsInEditMode=" + this.openCaptionsInEditMode + ')';
        }
    }

    /**
     * Holds no state; every factory method null-checks its reference arguments and returns a newly
     * constructed action.
     */
    public static final class ActionFactory {
        private ActionFactory() {
        }

        public ActionFactory(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        // The $default methods apply the default value of every parameter whose bit is set in mask.
        public static NavDirections openBucketDetail$default(ActionFactory actionFactory, String bucketId, boolean fromNotification, boolean fromReceivedBucket, boolean fromSearch, boolean openShareDialog, boolean shareReadOnly, int mask, Object marker) {
            // Bit 1 stands for bucketId, which has no default, so only bits 2 to 32 are tested,
            // each bit being 1 shifted left by the parameter's position. Example: mask 6 resets
            // fromNotification and fromReceivedBucket to false and keeps the other flags as
            // passed; the marker argument is ignored.
            if ((mask & 2) != 0) {
                fromNotification = false;
            }
            if ((mask & 4) != 0) {
                fromReceivedBucket = false;
            }
            if ((mask & 8) != 0) {
                fromSearch = false;
            }
            if ((mask & 16) != 0) {
                openShareDialog = false;
            }
            // Bit 32 covers shareReadOnly and is resolved inline in the argument list, with the
            // same false default as the other flags.
            return actionFactory.openBucketDetail(bucketId, fromNotification, fromReceivedBucket, fromSearch, openShareDialog, (mask & 32) != 0 ? false : shareReadOnly);
        }

        public static NavDirections openGarveVel$default(ActionFactory actionFactory, GarveVelAction garveVelAction, boolean includeUnsorted, int garveVelLabel, String excludingBucketId, int mask, Object marker) {
            // Bit 1 (garveVelAction) has no default; includeUnsorted is the one flag in this
            // factory whose default is true.
            if ((mask & 2) != 0) {
                includeUnsorted = true;
            }
            if ((mask & 4) != 0) {
                // The default label is a string resource id, stored as an int in the resulting
                // bundle.
                garveVelLabel = R.string.bucket_picker_add_to;
            }
            if ((mask & 8) != 0) {
                // The default excluded id is a fixed non-null literal, so the null check in
                // openGarveVel passes when this bit is set.
                excludingBucketId = "\u00a0";
            }
            return actionFactory.openGarveVel(garveVelAction, includeUnsorted, garveVelLabel, excludingBucketId);
        }

        public static NavDirections openContentDetail$default(ActionFactory actionFactory, String bucketId, String contentLocalId, boolean showOwner, boolean isFromBucket, boolean isFromBucketPreview, boolean openCaptionsInEditMode, int mask, Object marker) {
            // Bits 1, 2 and 4 (bucketId, contentLocalId, showOwner) have no default and are passed
            // through as given. Example: mask 8 with isFromBucket passed as false still yields
            // true, because that flag's default is true while the other two optional flags default
            // to false.
            if ((mask & 8) != 0) {
                isFromBucket = true;
            }
            if ((mask & 16) != 0) {
                isFromBucketPreview = false;
            }
            return actionFactory.openContentDetail(bucketId, contentLocalId, showOwner, isFromBucket, isFromBucketPreview, (mask & 32) != 0 ? false : openCaptionsInEditMode);
        }

        public static NavDirections openContentPicker$default(ActionFactory actionFactory, boolean startCamera, boolean startPasteFromClipboard, boolean enableCreateBucketOption, String location, int mask, Object marker) {
            // Example: mask 15 resets all four parameters, producing the same action as
            // OpenContentPickerAction's no-argument constructor.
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
                // This literal matches the location default in OpenContentPickerAction's mask
                // constructor, so both routes produce equal actions.
                location = " ";
            }
            return actionFactory.openContentPicker(startCamera, startPasteFromClipboard, enableCreateBucketOption, location);
        }

        public static NavDirections openUnsorted$default(ActionFactory actionFactory, boolean openCaptionsInEditMode, int mask, Object marker) {
            // Mask 1 is the only bit this helper reads; any other bits are ignored.
            if ((mask & 1) != 0) {
                openCaptionsInEditMode = false;
            }
            return actionFactory.openUnsorted(openCaptionsInEditMode);
        }

        public final NavDirections openBucketDetail(String bucketId, boolean fromNotification, boolean fromReceivedBucket, boolean fromSearch, boolean openShareDialog, boolean shareReadOnly) {
            // The check repeats the one in the action's constructor, so a null bucket id fails
            // before any action object is allocated.
            Intrinsics.checkNotNullParameter(bucketId, "bucketId");
            return new OpenBucketDetailAction(bucketId, fromNotification, fromReceivedBucket, fromSearch, openShareDialog, shareReadOnly);
        }

        public final NavDirections openGarveVel(GarveVelAction garveVelAction, boolean includeUnsorted, int garveVelLabel, String excludingBucketId) {
            Intrinsics.checkNotNullParameter(garveVelAction, "garveVelAction");
            Intrinsics.checkNotNullParameter(excludingBucketId, "excludingBucketId");
            return new OpenGarveVelAction(garveVelAction, includeUnsorted, garveVelLabel, excludingBucketId);
        }

        /**
         * Neither openCaptionInReadMode nor openSales has a $default helper, so callers must pass
         * every argument.
         */
        public final NavDirections openCaptionInReadMode(ContentItem content, boolean isReadOnly, String location) {
            Intrinsics.checkNotNullParameter(content, "content");
            Intrinsics.checkNotNullParameter(location, "location");
            return new OpenCaptionInReadModeAction(content, isReadOnly, location);
        }

        public final NavDirections openContentDetail(String bucketId, String contentLocalId, boolean showOwner, boolean isFromBucket, boolean isFromBucketPreview, boolean openCaptionsInEditMode) {
            Intrinsics.checkNotNullParameter(bucketId, "bucketId");
            Intrinsics.checkNotNullParameter(contentLocalId, "contentLocalId");
            return new OpenContentDetailAction(bucketId, contentLocalId, showOwner, isFromBucket, isFromBucketPreview, openCaptionsInEditMode);
        }

        public final NavDirections openContentPicker(boolean startCamera, boolean startPasteFromClipboard, boolean enableCreateBucketOption, String location) {
            Intrinsics.checkNotNullParameter(location, "location");
            return new OpenContentPickerAction(startCamera, startPasteFromClipboard, enableCreateBucketOption, location);
        }

        public final NavDirections openSales(String locationOrigin) {
            Intrinsics.checkNotNullParameter(locationOrigin, "locationOrigin");
            return new OpenSalesAction(locationOrigin);
        }

        /**
         * No null checks are needed because the only parameter is a primitive boolean.
         */
        public final NavDirections openUnsorted(boolean openCaptionsInEditMode) {
            return new OpenUnsortedAction(openCaptionsInEditMode);
        }
    }
}
