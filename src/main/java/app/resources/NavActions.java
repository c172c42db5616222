/*
 * Builds navigation actions. Each private nested class pairs a fixed destination id from R.id,
 * returned by b(), with the arguments that a() packs into a new Bundle under fixed string keys.
 * Callers reach these classes only through ActionFactory, whose one shared instance is the static
 * field factory. Its instance methods construct one action each. Its static overloads first
 * replace arguments flagged in a bit mask with defaults, then call the matching instance method.
 * Each action class here holds only final fields, and equals, hashCode and toString are defined
 * over the same fields that a() writes.
 */
package app.resources;

import ah.g_2;
import ah.l_2;

import android.os.Bundle;
import android.os.Parcelable;

import com.dorterel.app.live.R;
import com.dorterel.app.live.ui.garvevel.GarveVelAction;

import d1.a_2;
import d1.t_2;

import java.io.Serializable;

public final class NavActions {
  /**
   * Shared factory instance, created once when NavActions is initialized; callers build every
   * action through it rather than through the private classes.
   */
  public static final ActionFactory factory;

  static {
    // The argument goes to a constructor that ignores it and delegates to the private no-argument
    // one.
    factory = new ActionFactory(null);
  }

  /**
   * Action for R.id.actionIntroOpenSales with a single string argument.
   */
  private static final class IntroOpenSalesAction implements t_2 {
    /**
     * Fixed to the resource id by the constructor; b() returns it, and equals and hashCode leave
     * it out because it never varies between instances of one class.
     */
    private final int actionId;
    private final String locationOrigin;

    public IntroOpenSalesAction(String locationOrigin) {
      l_2.f(locationOrigin, "locationOrigin");
      this.locationOrigin = locationOrigin;
      this.actionId = R.id.actionIntroOpenSales;
    }

    @Override
    public int b() {
      return this.actionId;
    }

    @Override
    public Bundle a() {
      Bundle bundle = new Bundle();
      // The key matches the field name; the receiving side must read the same key.
      bundle.putString("locationOrigin", this.locationOrigin);
      return bundle;
    }

    @Override
    public boolean equals(Object obj) {
      // Two actions are equal exactly when their locationOrigin values match through l_2.b.
      return this == obj || ((obj instanceof IntroOpenSalesAction) && l_2.b(this.locationOrigin, ((IntroOpenSalesAction) obj).locationOrigin));
    }

    @Override
    public int hashCode() {
      return this.locationOrigin.hashCode();
    }

    @Override
    public String toString() {
      return "ActionIntroOpenSales(locationOrigin=" + this.locationOrigin + ')';
    }
  }

  /**
   * Action for R.id.actionOpenBucketDetail: one required bucket id plus five independent flags,
   * all written into the Bundle.
   */
  private static final class OpenBucketDetailAction implements t_2 {
    private final int actionId;
    private final String bucketId;
    private final boolean fromNotification;
    private final boolean fromReceivedBucket;
    private final boolean fromSearch;
    private final boolean openShareDialog;
    private final boolean shareReadOnly;

    public OpenBucketDetailAction(String bucketId, boolean fromNotification, boolean fromReceivedBucket, boolean fromSearch, boolean openShareDialog, boolean shareReadOnly) {
      l_2.f(bucketId, "bucketId");
      this.bucketId = bucketId;
      this.fromNotification = fromNotification;
      this.fromReceivedBucket = fromReceivedBucket;
      this.fromSearch = fromSearch;
      this.openShareDialog = openShareDialog;
      this.shareReadOnly = shareReadOnly;
      this.actionId = R.id.actionOpenBucketDetail;
    }

    @Override
    public int b() {
      return this.actionId;
    }

    @Override
    public Bundle a() {
      // A new Bundle is built on every call, so changing the returned Bundle does not affect this
      // action or later calls.
      Bundle bundle = new Bundle();
      bundle.putString("bucketId", this.bucketId);
      bundle.putBoolean("fromNotification", this.fromNotification);
      bundle.putBoolean("fromReceivedBucket", this.fromReceivedBucket);
      bundle.putBoolean("fromSearch", this.fromSearch);
      bundle.putBoolean("openShareDialog", this.openShareDialog);
      bundle.putBoolean("shareReadOnly", this.shareReadOnly);
      return bundle;
    }

    @Override
    public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      }
      if (!(obj instanceof OpenBucketDetailAction)) {
        return false;
      }
      OpenBucketDetailAction openBucketDetailAction = (OpenBucketDetailAction) obj;
      // Compares field by field, bucketId through l_2.b and each flag with ==; actionId is skipped
      // because every instance shares it.
      return l_2.b(this.bucketId, openBucketDetailAction.bucketId) && this.fromNotification == openBucketDetailAction.fromNotification && this.fromReceivedBucket == openBucketDetailAction.fromReceivedBucket && this.fromSearch == openBucketDetailAction.fromSearch && this.openShareDialog == openBucketDetailAction.openShareDialog && this.shareReadOnly == openBucketDetailAction.shareReadOnly;
    }

    @Override
    public int hashCode() {
      // Standard 31-multiplier hash in field order, with true counted as 1 and false as 0; for
      // example, with every flag false the result is bucketId.hashCode() times 31 to the fifth
      // power, wrapping on int overflow.
      int result = this.bucketId.hashCode() * 31;
      result = (result + (this.fromNotification ? 1 : 0)) * 31;
      result = (result + (this.fromReceivedBucket ? 1 : 0)) * 31;
      result = (result + (this.fromSearch ? 1 : 0)) * 31;
      result = (result + (this.openShareDialog ? 1 : 0)) * 31;
      return result + (this.shareReadOnly ? 1 : 0);
    }

    @Override
    public String toString() {
      return "ActionOpenBucketDetail(bucketId=" + this.bucketId + ", fromNotification=" + this.fromNotification + ", fromReceivedBucket=" + this.fromReceivedBucket + ", fromSearch=" + this.fromSearch + ", openShareDialog=" + this.openShareDialog + ", shareReadOnly=" + this.shareReadOnly + ')';
    }
  }

  /**
   * The garveVelAction value is stored under a key whose type depends on how
   * GarveVelAction is declared, not on the instance.
   */
  private static final class OpenGarveVelAction implements t_2 {
    /**
     * Stored as given and put into the Bundle as is; toString prints it through its own toString.
     */
    private final GarveVelAction garveVelAction;
    private final int garveVelLabel;
    private final int actionId;
    private final String excludingBucketId;
    private final boolean includeUnsorted;

    /**
     * The argument order here differs from the field declaration order; the factory methods follow
     * this constructor's order, not the fields'.
     */
    public OpenGarveVelAction(GarveVelAction garveVelAction, boolean includeUnsorted, int garveVelLabel, String excludingBucketId) {
      l_2.f(garveVelAction, "garveVelAction");
      l_2.f(excludingBucketId, "excludingBucketId");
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
    public Bundle a() {
      Bundle bundle = new Bundle();
      // Plain values go in first; the garveVelAction entry is added last, as either a Parcelable
      // or a Serializable entry.
      bundle.putBoolean("includeUnsorted", this.includeUnsorted);
      bundle.putInt("garveVelLabel", this.garveVelLabel);
      bundle.putString("excludingBucketId", this.excludingBucketId);
      // When GarveVelAction implements both interfaces, the Parcelable branch wins because it is
      // tested first.
      if (Parcelable.class.isAssignableFrom(GarveVelAction.class)) {
        // Casting through Object lets the compiler accept the Parcelable cast whatever the static
        // type relation; at runtime it succeeds because the check above passed.
        bundle.putParcelable("garveVelAction", (Parcelable) (Object) this.garveVelAction);
      }
      else {
        if (!Serializable.class.isAssignableFrom(GarveVelAction.class)) {
          // Thrown from a() itself, so the failure appears when the Bundle is requested, not when
          // the action is built.
          throw new UnsupportedOperationException(GarveVelAction.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        bundle.putSerializable("garveVelAction", this.garveVelAction);
      }
      return bundle;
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
      // garveVelAction is compared by reference, so two actions are equal only if they hold
      // the same instance.
      return this.garveVelAction == openGarveVelAction.garveVelAction && this.includeUnsorted == openGarveVelAction.includeUnsorted && this.garveVelLabel == openGarveVelAction.garveVelLabel && l_2.b(this.excludingBucketId, openGarveVelAction.excludingBucketId);
    }

    @Override
    public int hashCode() {
      // Combines fields in the order garveVelAction, includeUnsorted, garveVelLabel,
      // excludingBucketId, multiplying by 31 between steps; garveVelLabel is added as its raw int
      // value rather than reduced to 0 or 1.
      int result = this.garveVelAction.hashCode() * 31;
      result = (((result + (this.includeUnsorted ? 1 : 0)) * 31) + this.garveVelLabel) * 31;
      return result + this.excludingBucketId.hashCode();
    }

    @Override
    public String toString() {
      return "OpenGarveVel(garveVelAction=" + this.garveVelAction + ", includeUnsorted=" + this.includeUnsorted + ", garveVelLabel=" + this.garveVelLabel + ", excludingBucketId=" + this.excludingBucketId + ')';
    }
  }

  /**
   * Action for R.id.openContentDetail with two required string ids and four flags.
   */
  private static final class OpenContentDetailAction implements t_2 {
    private final int actionId;
    private final String bucketId;
    private final String contentLocalId;
    private final boolean isFromBucket;
    private final boolean isFromBucketPreview;
    private final boolean openCaptionsInEditMode;
    private final boolean showOwner;

    /**
     * The two leading strings share a type, so swapping them still compiles; callers must pass
     * bucketId first to match the Bundle keys.
     */
    public OpenContentDetailAction(String bucketId, String contentLocalId, boolean showOwner, boolean isFromBucket, boolean isFromBucketPreview, boolean openCaptionsInEditMode) {
      l_2.f(bucketId, "bucketId");
      l_2.f(contentLocalId, "contentLocalId");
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

    @Override
    public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      }
      if (!(obj instanceof OpenContentDetailAction)) {
        return false;
      }
      OpenContentDetailAction openContentDetailAction = (OpenContentDetailAction) obj;
      // Both ids and all four flags must match; actionId is not compared.
      return l_2.b(this.bucketId, openContentDetailAction.bucketId) && l_2.b(this.contentLocalId, openContentDetailAction.contentLocalId) && this.showOwner == openContentDetailAction.showOwner && this.isFromBucket == openContentDetailAction.isFromBucket && this.isFromBucketPreview == openContentDetailAction.isFromBucketPreview && this.openCaptionsInEditMode == openContentDetailAction.openCaptionsInEditMode;
    }

    @Override
    public int hashCode() {
      // Both ids enter the hash before the flags: bucketId times 31 plus contentLocalId, then each
      // flag as 1 or 0 with a further factor of 31.
      int result = ((this.bucketId.hashCode() * 31) + this.contentLocalId.hashCode()) * 31;
      result = (result + (this.showOwner ? 1 : 0)) * 31;
      result = (result + (this.isFromBucket ? 1 : 0)) * 31;
      result = (result + (this.isFromBucketPreview ? 1 : 0)) * 31;
      return result + (this.openCaptionsInEditMode ? 1 : 0);
    }

    @Override
    public String toString() {
      return "OpenContentDetail(bucketId=" + this.bucketId + ", contentLocalId=" + this.contentLocalId + ", showOwner=" + this.showOwner + ", isFromBucket=" + this.isFromBucket + ", isFromBucketPreview=" + this.isFromBucketPreview + ", openCaptionsInEditMode=" + this.openCaptionsInEditMode + ')';
    }
  }

  /**
   * Action for R.id.openContentPicker whose arguments all have defaults, so it can be built with
   * no arguments.
   */
  private static final class OpenContentPickerAction implements t_2 {
    private final int actionId;
    private final boolean enableCreateBucketOption;
    private final String location;
    private final boolean startCamera;
    private final boolean startPasteFromClipboard;

    public OpenContentPickerAction() {
      // Mask 15 sets bits 1, 2, 4 and 8, so every argument is replaced: three false flags and the
      // fixed location string used by the mask constructor.
      this(false, false, false, null, 15, null);
    }

    public OpenContentPickerAction(boolean startCamera, boolean startPasteFromClipboard, boolean enableCreateBucketOption, String location) {
      l_2.f(location, "location");
      this.startCamera = startCamera;
      this.startPasteFromClipboard = startPasteFromClipboard;
      this.enableCreateBucketOption = enableCreateBucketOption;
      this.location = location;
      this.actionId = R.id.openContentPicker;
    }

    // Each set bit of mask replaces the matching argument with its default value.
    public OpenContentPickerAction(boolean startCamera, boolean startPasteFromClipboard, boolean enableCreateBucketOption, String location, int mask, g_2 marker) {
      // The conditions are evaluated before delegation, so with bit 8 set a null location is
      // replaced before the four-argument constructor sees it; the marker is never read.
      this((mask & 1) != 0 ? false : startCamera, (mask & 2) != 0 ? false : startPasteFromClipboard, (mask & 4) != 0 ? false : enableCreateBucketOption, (mask & 8) != 0 ? " " : location);
    }

    @Override
    public int b() {
      return this.actionId;
    }

    @Override
    public Bundle a() {
      Bundle bundle = new Bundle();
      bundle.putBoolean("startCamera", this.startCamera);
      bundle.putBoolean("startPasteFromClipboard", this.startPasteFromClipboard);
      bundle.putBoolean("enableCreateBucketOption", this.enableCreateBucketOption);
      bundle.putString("location", this.location);
      return bundle;
    }

    @Override
    public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      }
      if (!(obj instanceof OpenContentPickerAction)) {
        return false;
      }
      OpenContentPickerAction openContentPickerAction = (OpenContentPickerAction) obj;
      return this.startCamera == openContentPickerAction.startCamera && this.startPasteFromClipboard == openContentPickerAction.startPasteFromClipboard && this.enableCreateBucketOption == openContentPickerAction.enableCreateBucketOption && l_2.b(this.location, openContentPickerAction.location);
    }

    @Override
    public int hashCode() {
      // With all three flags false each flag term is zero, so the hash reduces to
      // location.hashCode().
      int result = (this.startCamera ? 1 : 0) * 31;
      result = (result + (this.startPasteFromClipboard ? 1 : 0)) * 31;
      result = (result + (this.enableCreateBucketOption ? 1 : 0)) * 31;
      return result + this.location.hashCode();
    }

    @Override
    public String toString() {
      return "OpenContentPicker(startCamera=" + this.startCamera + ", startPasteFromClipboard=" + this.startPasteFromClipboard + ", enableCreateBucketOption=" + this.enableCreateBucketOption + ", location=" + this.location + ')';
    }
  }

  /**
   * Action for R.id.openCreateNewBucket carrying one string id; the no-argument form fills it with
   * the empty string.
   */
  private static final class OpenCreateNewBucketAction implements t_2 {
    private final int actionId;
    private final String bucketLocalId;

    public OpenCreateNewBucketAction() {
      // Mask 1 replaces the null argument before the one-argument constructor runs, so null never
      // reaches it.
      this(null, 1, null);
    }

    public OpenCreateNewBucketAction(String bucketLocalId) {
      l_2.f(bucketLocalId, "bucketLocalId");
      this.bucketLocalId = bucketLocalId;
      this.actionId = R.id.openCreateNewBucket;
    }

    public OpenCreateNewBucketAction(String bucketLocalId, int mask, g_2 marker) {
      // Only bit 1 is tested; other mask bits and the marker have no effect.
      this((mask & 1) != 0 ? "" : bucketLocalId);
    }

    @Override
    public int b() {
      return this.actionId;
    }

    @Override
    public Bundle a() {
      Bundle bundle = new Bundle();
      bundle.putString("bucketLocalId", this.bucketLocalId);
      return bundle;
    }

    @Override
    public boolean equals(Object obj) {
      return this == obj || ((obj instanceof OpenCreateNewBucketAction) && l_2.b(this.bucketLocalId, ((OpenCreateNewBucketAction) obj).bucketLocalId));
    }

    @Override
    public int hashCode() {
      return this.bucketLocalId.hashCode();
    }

    @Override
    public String toString() {
      return "OpenCreateNewBucket(bucketLocalId=" + this.bucketLocalId + ')';
    }
  }

  /**
   * Action for R.id.openReceivedBucket; like OpenCreateNewBucketAction, it defaults its one string
   * to empty through mask bit 1.
   */
  private static final class OpenReceivedBucketAction implements t_2 {
    private final int actionId;
    private final String receivedUrl;

    public OpenReceivedBucketAction() {
      this(null, 1, null);
    }

    public OpenReceivedBucketAction(String receivedUrl) {
      l_2.f(receivedUrl, "receivedUrl");
      this.receivedUrl = receivedUrl;
      this.actionId = R.id.openReceivedBucket;
    }

    public OpenReceivedBucketAction(String receivedUrl, int mask, g_2 marker) {
      this((mask & 1) != 0 ? "" : receivedUrl);
    }

    @Override
    public int b() {
      return this.actionId;
    }

    @Override
    public Bundle a() {
      Bundle bundle = new Bundle();
      // Unlike the other actions, this key is not the field name: the receiving side must read
      // received_url, not receivedUrl.
      bundle.putString("received_url", this.receivedUrl);
      return bundle;
    }

    @Override
    public boolean equals(Object obj) {
      return this == obj || ((obj instanceof OpenReceivedBucketAction) && l_2.b(this.receivedUrl, ((OpenReceivedBucketAction) obj).receivedUrl));
    }

    @Override
    public int hashCode() {
      return this.receivedUrl.hashCode();
    }

    @Override
    public String toString() {
      return "OpenReceivedBucket(receivedUrl=" + this.receivedUrl + ')';
    }
  }

  /**
   * Action for R.id.openUnsorted with a single flag; its constructor takes no object argument, so
   * nothing is passed to l_2.f.
   */
  private static final class OpenUnsortedAction implements t_2 {
    private final int actionId;
    private final boolean openCaptionsInEditMode;

    public OpenUnsortedAction() {
      // Mask 1 forces the flag to false, the same as passing false directly.
      this(false, 1, null);
    }

    public OpenUnsortedAction(boolean openCaptionsInEditMode) {
      this.openCaptionsInEditMode = openCaptionsInEditMode;
      this.actionId = R.id.openUnsorted;
    }

    public OpenUnsortedAction(boolean openCaptionsInEditMode, int mask, g_2 marker) {
      this((mask & 1) != 0 ? false : openCaptionsInEditMode);
    }

    @Override
    public int b() {
      return this.actionId;
    }

    @Override
    public Bundle a() {
      Bundle bundle = new Bundle();
      bundle.putBoolean("openCaptionsInEditMode", this.openCaptionsInEditMode);
      return bundle;
    }

    @Override
    public boolean equals(Object obj) {
      return this == obj || ((obj instanceof OpenUnsortedAction) && this.openCaptionsInEditMode == ((OpenUnsortedAction) obj).openCaptionsInEditMode);
    }

    @Override
    public int hashCode() {
      // Only two hash values are possible, 1 and 0, matching the two cases equals can tell apart.
      return this.openCaptionsInEditMode ? 1 : 0;
    }

    @Override
    public String toString() {
      return "OpenUnsorted(openCaptionsInEditMode=" + this.openCaptionsInEditMode + ')';
    }
  }

  /**
   * The static overloads never build actions themselves; they only adjust their arguments and call
   * the instance method of the same name, so each action is constructed on one path.
   */
  public static final class ActionFactory {
    /**
     * Private, so the only constructor open to callers is the one taking a marker.
     */
    private ActionFactory() {}

    public ActionFactory(g_2 marker) {
      this();
    }

    // The static overloads fill in default arguments for every bit set in mask.
    public static t_2 openGarveVel(ActionFactory actionFactory, GarveVelAction garveVelAction, boolean includeUnsorted, int garveVelLabel, String excludingBucketId, int mask, Object ignored) {
      // Bit 1 is never tested, so garveVelAction has no default and must always be supplied.
      if ((mask & 2) != 0) {
        // The default for includeUnsorted is true, unlike the false defaults of the other flags in
        // this class; for example, mask 6 yields includeUnsorted true and the bucket_picker_add_to
        // label, while excludingBucketId is kept as passed.
        includeUnsorted = true;
      }
      if ((mask & 4) != 0) {
        // A string resource id is stored, not text; a() puts it into the Bundle as an int.
        garveVelLabel = R.string.bucket_picker_add_to;
      }
      if ((mask & 8) != 0) {
        // This is a different fixed string from the location default of openContentPicker below,
        // so the two defaults are not interchangeable.
        excludingBucketId = "\u00a0";
      }
      return actionFactory.openGarveVel(garveVelAction, includeUnsorted, garveVelLabel, excludingBucketId);
    }

    public static t_2 openContentPicker(ActionFactory actionFactory, boolean startCamera, boolean startPasteFromClipboard, boolean enableCreateBucketOption, String location, int mask, Object ignored) {
      // Same defaults and bit positions as the OpenContentPickerAction mask constructor, so mask
      // 15 here gives an action equal to one from that class's no-argument constructor.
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
      return actionFactory.openContentPicker(startCamera, startPasteFromClipboard, enableCreateBucketOption, location);
    }

    public static t_2 openBucketDetail(ActionFactory actionFactory, String bucketId, boolean fromNotification, boolean fromReceivedBucket, boolean fromSearch, boolean openShareDialog, boolean shareReadOnly, int mask, Object ignored) {
      // Bit 1 is never tested, so bucketId is always taken as passed; for example, mask 62
      // (2+4+8+16+32) keeps bucketId and sets all five flags to false.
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
      if ((mask & 32) != 0) {
        shareReadOnly = false;
      }
      return actionFactory.openBucketDetail(bucketId, fromNotification, fromReceivedBucket, fromSearch, openShareDialog, shareReadOnly);
    }

    public static t_2 openContentDetail(ActionFactory actionFactory, String bucketId, String contentLocalId, boolean showOwner, boolean isFromBucket, boolean isFromBucketPreview, boolean openCaptionsInEditMode, int mask, Object ignored) {
      // Bits 1, 2 and 4 are not tested, so bucketId, contentLocalId and showOwner are always used
      // as passed; bit 8 defaults isFromBucket to true, while bits 16 and 32 default their flags
      // to false.
      if ((mask & 8) != 0) {
        isFromBucket = true;
      }
      if ((mask & 16) != 0) {
        isFromBucketPreview = false;
      }
      if ((mask & 32) != 0) {
        openCaptionsInEditMode = false;
      }
      return actionFactory.openContentDetail(bucketId, contentLocalId, showOwner, isFromBucket, isFromBucketPreview, openCaptionsInEditMode);
    }

    public static t_2 openCreateNewBucket(ActionFactory actionFactory, String bucketLocalId, int mask, Object ignored) {
      // The empty-string default here matches the mask constructor of OpenCreateNewBucketAction.
      if ((mask & 1) != 0) {
        bucketLocalId = "";
      }
      return actionFactory.openCreateNewBucket(bucketLocalId);
    }

    public static t_2 openUnsorted(ActionFactory actionFactory, boolean openCaptionsInEditMode, int mask, Object ignored) {
      // Same default as the OpenUnsortedAction mask constructor; with mask 1, passing true still
      // yields false.
      if ((mask & 1) != 0) {
        openCaptionsInEditMode = false;
      }
      return actionFactory.openUnsorted(openCaptionsInEditMode);
    }

    /**
     * No static defaulting variant exists for this action, so locationOrigin must always be
     * supplied.
     */
    public final t_2 introOpenSales(String locationOrigin) {
      l_2.f(locationOrigin, "locationOrigin");
      return new IntroOpenSalesAction(locationOrigin);
    }

    /**
     * Argument order mirrors the OpenBucketDetailAction constructor one to one; the result is
     * typed as t_2, so the private class is never exposed to callers.
     */
    public final t_2 openBucketDetail(String bucketId, boolean fromNotification, boolean fromReceivedBucket, boolean fromSearch, boolean openShareDialog, boolean shareReadOnly) {
      l_2.f(bucketId, "bucketId");
      return new OpenBucketDetailAction(bucketId, fromNotification, fromReceivedBucket, fromSearch, openShareDialog, shareReadOnly);
    }

    public final t_2 openGarveVel(GarveVelAction garveVelAction, boolean includeUnsorted, int garveVelLabel, String excludingBucketId) {
      l_2.f(garveVelAction, "garveVelAction");
      l_2.f(excludingBucketId, "excludingBucketId");
      return new OpenGarveVelAction(garveVelAction, includeUnsorted, garveVelLabel, excludingBucketId);
    }

    public final t_2 openContentDetail(String bucketId, String contentLocalId, boolean showOwner, boolean isFromBucket, boolean isFromBucketPreview, boolean openCaptionsInEditMode) {
      l_2.f(bucketId, "bucketId");
      l_2.f(contentLocalId, "contentLocalId");
      return new OpenContentDetailAction(bucketId, contentLocalId, showOwner, isFromBucket, isFromBucketPreview, openCaptionsInEditMode);
    }

    public final t_2 openContentPicker(boolean startCamera, boolean startPasteFromClipboard, boolean enableCreateBucketOption, String location) {
      l_2.f(location, "location");
      return new OpenContentPickerAction(startCamera, startPasteFromClipboard, enableCreateBucketOption, location);
    }

    public final t_2 openCreateNewBucket(String bucketLocalId) {
      l_2.f(bucketLocalId, "bucketLocalId");
      return new OpenCreateNewBucketAction(bucketLocalId);
    }

    /**
     * This factory has no static defaulting variant for it, although OpenReceivedBucketAction
     * itself has a no-argument constructor.
     */
    public final t_2 openReceivedBucket(String receivedUrl) {
      l_2.f(receivedUrl, "receivedUrl");
      return new OpenReceivedBucketAction(receivedUrl);
    }

    /**
     * Takes no object argument, so no l_2.f call is made before construction.
     */
    public final t_2 openUnsorted(boolean openCaptionsInEditMode) {
      return new OpenUnsortedAction(openCaptionsInEditMode);
    }

    /**
     * Uses none of this file's private action classes; only the destination id is given to a_2.
     */
    public final t_2 showForceAuthentication() {
      return new a_2(R.id.showForceAuthentication);
    }
  }
}
