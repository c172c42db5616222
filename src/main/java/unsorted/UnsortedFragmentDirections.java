/*
 * Builds navigation directions out of the Unsorted tab through the static Companion; each method
 * forwards to NavDirections.factory and returns its t_2 result. The $default statics take the
 * mask-and-marker form used by callers of Kotlin default arguments. They replace each masked
 * argument before calling the plain method.
 */
package unsorted;

import app.navigation.NavDirections;

import com.dorterel.app.domain.model.ContentItem;
import com.dorterel.app.live.ui.garvevel.GarveVelAction;
import com.dorterel.app.live.ui.home.models.SyncInfoBottomSheetConfiguration;

import d1.t_2;

/**
 * Navigation actions out of the Unsorted tab, on the action ids and argument names of the home
 * navigation graph. Each $default variant replaces the arguments whose bit is set in mask with the
 * graph's default value.
 */
public final class UnsortedFragmentDirections {
  public static final Companion Companion = new Companion(null);

  public static final class Companion {
    private Companion() {
    }

    /**
     * This constructor is the one the static Companion field uses, and its marker argument is
     * ignored.
     */
    public Companion(ah.g_2 marker) {
      this();
    }

    public final t_2 actionToAddContent(boolean startCamera, boolean startPasteFromClipboard,
        boolean enableCreateBucketOption, String location) {
      return NavDirections.factory.openContentPicker(startCamera, startPasteFromClipboard, enableCreateBucketOption, location);
    }

    public static t_2 actionToAddContent$default(Companion companion, boolean startCamera,
        boolean startPasteFromClipboard, boolean enableCreateBucketOption, String location, int mask, Object marker) {
      // Mask bits follow argument order: 1 is startCamera, 2 is startPasteFromClipboard, 4 is
      // enableCreateBucketOption and 8 is location. The boolean defaults are false and the
      // location default is the empty string.
      return companion.actionToAddContent((mask & 1) != 0 ? false : startCamera,
          (mask & 2) != 0 ? false : startPasteFromClipboard, (mask & 4) != 0 ? false : enableCreateBucketOption,
          (mask & 8) != 0 ? "" : location);
    }

    /**
     * The picker from the empty state: only the location is given, the rest keep the graph's
     * defaults.
     */
    public final t_2 actionToAddContentFromEmptyState(String location) {
      // Mask 7 sets bits 1, 2 and 4, so the three booleans become false. Bit 8 is clear, so
      // location is passed as given.
      return actionToAddContent$default(this, false, false, false, location, 7, null);
    }

    public final t_2 actionToCaption(ContentItem content, boolean isReadOnly, String location) {
      return NavDirections.factory.openCaptionInReadMode(content, isReadOnly, location);
    }

    public final t_2 actionToContentDetails(String bucketId, String contentLocalId, boolean showOwner,
        boolean isFromBucket, boolean isFromBucketPreview, boolean openCaptionsInEditMode) {
      return NavDirections.factory.openContentDetail(bucketId, contentLocalId, showOwner, isFromBucket,
          isFromBucketPreview, openCaptionsInEditMode);
    }

    public static t_2 actionToContentDetails$default(Companion companion, String bucketId, String contentLocalId,
        boolean showOwner, boolean isFromBucket, boolean isFromBucketPreview, boolean openCaptionsInEditMode,
        int mask, Object marker) {
      // Bits 1 to 32 follow argument order: both ids default to the empty string and the four
      // flags default to false. For example, mask 12 resets only showOwner and isFromBucket.
      return companion.actionToContentDetails((mask & 1) != 0 ? "" : bucketId,
          (mask & 2) != 0 ? "" : contentLocalId, (mask & 4) != 0 ? false : showOwner,
          (mask & 8) != 0 ? false : isFromBucket, (mask & 16) != 0 ? false : isFromBucketPreview,
          (mask & 32) != 0 ? false : openCaptionsInEditMode);
    }

    public final t_2 actionToGarveVel(GarveVelAction garveVelAction, boolean includeUnsorted, int garveVelLabel,
        String excludingBucketId) {
      return NavDirections.factory.openGarveVel(garveVelAction, includeUnsorted, garveVelLabel, excludingBucketId);
    }

    public static t_2 actionToGarveVel$default(Companion companion, GarveVelAction garveVelAction,
        boolean includeUnsorted, int garveVelLabel, String excludingBucketId, int mask, Object marker) {
      // Bit 1 is not checked, so garveVelAction is always passed as given. Bit 2 resets
      // includeUnsorted to false, bit 4 resets the label to 0 and bit 8 resets excludingBucketId
      // to the empty string.
      return companion.actionToGarveVel(garveVelAction, (mask & 2) != 0 ? false : includeUnsorted,
          (mask & 4) != 0 ? 0 : garveVelLabel, (mask & 8) != 0 ? "" : excludingBucketId);
    }

    public final t_2 actionToSyncInfo(String locationOrigin, SyncInfoBottomSheetConfiguration syncInfoConfiguration) {
      return NavDirections.factory.openSyncInfo(locationOrigin, syncInfoConfiguration);
    }
  }
}
