/*
 * Carries the four arguments of the GarveVel fragment and parses them from a Bundle. parse reads
 * three optional keys first, each with its own fallback, and then the required "garveVelAction",
 * which must be present and non-null. It passes the values to the constructor in the constructor's
 * own order, which differs from the field declaration order. equals, hashCode and toString cover
 * all four fields.
 */
package app.garvevel.args;

import ah.l_2;

import android.os.Bundle;
import android.os.Parcelable;

import com.dorterel.app.live.R;
import com.dorterel.app.live.ui.garvevel.GarveVelAction;

import d1.g_2;

import java.io.Serializable;

public final class GarveVelFragmentArgs implements g_2 {
  public static final Builder Companion = new Builder(null);

  private final GarveVelAction garveVelAction;

  /**
   * A string resource id; when the Bundle lacks the key, parse fills in
   * R.string.bucket_picker_add_to.
   */
  private final int garveVelLabel;

  /**
   * Defaults to true when the Bundle has no "includeUnsorted" key.
   */
  private final boolean includeUnsorted;

  /**
   * After parse this is never null: an explicitly stored null throws, and a missing key gets a
   * fixed fallback string.
   */
  private final String excludingBucketId;

  /**
   * Parameter order (action, includeUnsorted, label, id) differs from the field order, so callers
   * must follow this signature and not the declarations.
   */
  public GarveVelFragmentArgs(GarveVelAction garveVelAction, boolean includeUnsorted,
      int garveVelLabel, String excludingBucketId) {
    l_2.f(garveVelAction, "garveVelAction");
    l_2.f(excludingBucketId, "excludingBucketId");
    this.garveVelAction = garveVelAction;
    this.includeUnsorted = includeUnsorted;
    this.garveVelLabel = garveVelLabel;
    this.excludingBucketId = excludingBucketId;
  }

  public static final GarveVelFragmentArgs fromBundle(Bundle bundle) {
    return Companion.parse(bundle);
  }

  public final GarveVelAction getGarveVelAction() {
    return garveVelAction;
  }

  public final int getGarveVelLabel() {
    return garveVelLabel;
  }

  public final String getExcludingBucketId() {
    return excludingBucketId;
  }

  public final boolean getIncludeUnsorted() {
    return includeUnsorted;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) return true;
    if (!(object instanceof GarveVelFragmentArgs)) return false;
    GarveVelFragmentArgs other = (GarveVelFragmentArgs) object;
    if (garveVelAction != other.garveVelAction) return false;
    if (includeUnsorted != other.includeUnsorted) return false;
    if (garveVelLabel != other.garveVelLabel) return false;
    if (!l_2.b(excludingBucketId, other.excludingBucketId)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = garveVelAction.hashCode();
    // Worked example: with action hash a, includeUnsorted true, label L and id hash s, the result
    // is ((a*31 + 1)*31 + L)*31 + s, with int overflow wrapping around.
    result = 31 * result + (includeUnsorted ? 1 : 0);
    result = 31 * result + garveVelLabel;
    result = 31 * result + excludingBucketId.hashCode();
    return result;
  }

  @Override
  public String toString() {
    return "GarveVelFragmentArgs(garveVelAction=" + garveVelAction
        + ", includeUnsorted=" + includeUnsorted + ", garveVelLabel=" + garveVelLabel
        + ", excludingBucketId=" + excludingBucketId + ")";
  }

  public static final class Builder {
    private Builder() {
    }

    public Builder(ah.g_2 marker) {
      this();
    }

    public final GarveVelFragmentArgs parse(Bundle bundle) {
      GarveVelAction garveVelAction;
      l_2.f(bundle, "bundle");
      bundle.setClassLoader(GarveVelFragmentArgs.class.getClassLoader());
      boolean includeUnsorted;
      // containsKey is checked first because getBoolean returns false for a missing key, while a
      // missing key here must give true.
      if (bundle.containsKey("includeUnsorted")) {
        includeUnsorted = bundle.getBoolean("includeUnsorted");
      } else {
        includeUnsorted = true;
      }
      int garveVelLabel;
      // containsKey is checked first because getInt returns 0 for a missing key, which would not
      // be a valid label resource.
      if (bundle.containsKey("garveVelLabel")) {
        garveVelLabel = bundle.getInt("garveVelLabel");
      } else {
        garveVelLabel = R.string.bucket_picker_add_to;
      }
      String excludingBucketId;
      // A present key holding null is an error, unlike a missing key, which takes the fallback
      // below.
      if (bundle.containsKey("excludingBucketId")) {
        excludingBucketId = bundle.getString("excludingBucketId");
        if (excludingBucketId == null) throw new IllegalArgumentException("Argument \"excludingBucketId\" is marked as non-null but was passed a null value.");
      } else {
        excludingBucketId = "\u00A0";
      }
      // The required action is read last, so a Bundle without it fails only after the optional
      // keys have been read.
      if (!bundle.containsKey("garveVelAction")) throw new IllegalArgumentException("Required argument \"garveVelAction\" is missing and does not have an android:defaultValue");
      if (!Parcelable.class.isAssignableFrom(GarveVelAction.class) && !Serializable.class.isAssignableFrom(GarveVelAction.class)) throw new UnsupportedOperationException(l_2.n(GarveVelAction.class.getName(), " must implement Parcelable or Serializable or must be an Enum."));
      garveVelAction = (GarveVelAction) bundle.get("garveVelAction");
      if (garveVelAction == null) throw new IllegalArgumentException("Argument \"garveVelAction\" is marked as non-null but was passed a null value.");
      return new GarveVelFragmentArgs(garveVelAction, includeUnsorted, garveVelLabel, excludingBucketId);
    }
  }
}
