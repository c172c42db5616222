package unsorted;

import android.os.Bundle;
import android.os.Parcelable;

import com.dorterel.app.domain.model.ContentItem;
import com.dorterel.app.live.R;
import com.dorterel.app.live.ui.garvevel.GarveVelAction;
import com.dorterel.app.live.ui.home.models.SyncInfoBottomSheetConfiguration;

import d1.t_2;

import java.io.Serializable;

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

    public Companion(ah.g_2 marker) {
      this();
    }

    public final t_2 actionToAddContent(boolean startCamera, boolean startPasteFromClipboard,
        boolean enableCreateBucketOption, String location) {
      Bundle arguments = new Bundle();
      arguments.putBoolean("startCamera", startCamera);
      arguments.putBoolean("startPasteFromClipboard", startPasteFromClipboard);
      arguments.putBoolean("enableCreateBucketOption", enableCreateBucketOption);
      arguments.putString("location", location);
      return new Action(R.id.openContentPicker, arguments);
    }

    public static t_2 actionToAddContent$default(Companion companion, boolean startCamera,
        boolean startPasteFromClipboard, boolean enableCreateBucketOption, String location, int mask, Object marker) {
      return companion.actionToAddContent((mask & 1) != 0 ? false : startCamera,
          (mask & 2) != 0 ? false : startPasteFromClipboard, (mask & 4) != 0 ? false : enableCreateBucketOption,
          (mask & 8) != 0 ? "" : location);
    }

    /**
     * The picker from the empty state: only the location is given, the rest keep the graph's
     * defaults.
     */
    public final t_2 actionToAddContentFromEmptyState(String location) {
      return actionToAddContent$default(this, false, false, false, location, 7, null);
    }

    public final t_2 actionToCaption(ContentItem content, boolean isReadOnly, String location) {
      Bundle arguments = new Bundle();
      putValue(arguments, "content", content);
      arguments.putBoolean("isReadOnly", isReadOnly);
      arguments.putString("location", location);
      return new Action(R.id.openCaptionInReadMode, arguments);
    }

    public final t_2 actionToContentDetails(String bucketId, String contentLocalId, boolean showOwner,
        boolean isFromBucket, boolean isFromBucketPreview, boolean openCaptionsInEditMode) {
      Bundle arguments = new Bundle();
      arguments.putString("bucketId", bucketId);
      arguments.putString("contentLocalId", contentLocalId);
      arguments.putBoolean("showOwner", showOwner);
      arguments.putBoolean("isFromBucket", isFromBucket);
      arguments.putBoolean("isFromBucketPreview", isFromBucketPreview);
      arguments.putBoolean("openCaptionsInEditMode", openCaptionsInEditMode);
      return new Action(R.id.openContentDetail, arguments);
    }

    public static t_2 actionToContentDetails$default(Companion companion, String bucketId, String contentLocalId,
        boolean showOwner, boolean isFromBucket, boolean isFromBucketPreview, boolean openCaptionsInEditMode,
        int mask, Object marker) {
      return companion.actionToContentDetails((mask & 1) != 0 ? "" : bucketId,
          (mask & 2) != 0 ? "" : contentLocalId, (mask & 4) != 0 ? false : showOwner,
          (mask & 8) != 0 ? false : isFromBucket, (mask & 16) != 0 ? false : isFromBucketPreview,
          (mask & 32) != 0 ? false : openCaptionsInEditMode);
    }

    public final t_2 actionToGarveVel(GarveVelAction garveVelAction, boolean includeUnsorted, int garveVelLabel,
        String excludingBucketId) {
      Bundle arguments = new Bundle();
      putValue(arguments, "garveVelAction", garveVelAction);
      arguments.putBoolean("includeUnsorted", includeUnsorted);
      arguments.putInt("garveVelLabel", garveVelLabel);
      arguments.putString("excludingBucketId", excludingBucketId);
      return new Action(R.id.openGarveVel, arguments);
    }

    public static t_2 actionToGarveVel$default(Companion companion, GarveVelAction garveVelAction,
        boolean includeUnsorted, int garveVelLabel, String excludingBucketId, int mask, Object marker) {
      return companion.actionToGarveVel(garveVelAction, (mask & 2) != 0 ? false : includeUnsorted,
          (mask & 4) != 0 ? 0 : garveVelLabel, (mask & 8) != 0 ? "" : excludingBucketId);
    }

    public final t_2 actionToSyncInfo(String locationOrigin, SyncInfoBottomSheetConfiguration syncInfoConfiguration) {
      Bundle arguments = new Bundle();
      arguments.putString("locationOrigin", locationOrigin);
      putValue(arguments, "syncInfoConfiguration", syncInfoConfiguration);
      return new Action(R.id.openSyncInfo, arguments);
    }

    // Parcelable wins when the value is both, as in the other Directions classes.
    private static void putValue(Bundle arguments, String key, Object value) {
      if (value instanceof Parcelable) {
        arguments.putParcelable(key, (Parcelable) value);
      } else if (value instanceof Serializable) {
        arguments.putSerializable(key, (Serializable) value);
      } else {
        throw new UnsupportedOperationException(key + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
  }

  private static final class Action implements t_2 {
    private final int actionId;
    private final Bundle arguments;

    Action(int actionId, Bundle arguments) {
      this.actionId = actionId;
      this.arguments = arguments;
    }

    @Override
    public Bundle a() {
      return arguments;
    }

    @Override
    public int b() {
      return actionId;
    }
  }
}
