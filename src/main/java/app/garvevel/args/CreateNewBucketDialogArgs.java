/*
 * Holds the one required argument of the create-new-bucket dialog, a GarveVelAction, and rebuilds
 * it from a Bundle. fromBundle hands the Bundle to the Companion's parse, which sets the class
 * loader, requires the "garveVelAction" key, checks that the type can be stored in a Bundle,
 * rejects a null value and only then calls the constructor. equals and hashCode depend on that
 * single field, so two instances holding the same action compare equal.
 */
package app.garvevel.args;

import ah.l_2;

import android.os.Bundle;
import android.os.Parcelable;

import com.dorterel.app.live.ui.garvevel.GarveVelAction;

import d1.g_2;

import java.io.Serializable;

public final class CreateNewBucketDialogArgs implements g_2 {
  /**
   * Shared parser instance; fromBundle delegates to it, so parse is the only place that reads the
   * Bundle.
   */
  public static final Builder Companion = new Builder(null);

  private final GarveVelAction garveVelAction;

  public CreateNewBucketDialogArgs(GarveVelAction garveVelAction) {
    l_2.f(garveVelAction, "garveVelAction");
    this.garveVelAction = garveVelAction;
  }

  public static final CreateNewBucketDialogArgs fromBundle(Bundle bundle) {
    return Companion.parse(bundle);
  }

  public final GarveVelAction getGarveVelAction() {
    return garveVelAction;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) return true;
    if (!(object instanceof CreateNewBucketDialogArgs)) return false;
    CreateNewBucketDialogArgs other = (CreateNewBucketDialogArgs) object;
    if (garveVelAction != other.garveVelAction) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = garveVelAction.hashCode();
    return result;
  }

  @Override
  public String toString() {
    return "CreateNewBucketDialogArgs(garveVelAction=" + garveVelAction + ")";
  }

  public static final class Builder {
    private Builder() {
    }

    public Builder(ah.g_2 marker) {
      this();
    }

    public final CreateNewBucketDialogArgs parse(Bundle bundle) {
      GarveVelAction garveVelAction;
      l_2.f(bundle, "bundle");
      // The class loader is set before any read so that the stored value can be rebuilt as this
      // module's GarveVelAction type.
      bundle.setClassLoader(CreateNewBucketDialogArgs.class.getClassLoader());
      if (!bundle.containsKey("garveVelAction")) throw new IllegalArgumentException("Required argument \"garveVelAction\" is missing and does not have an android:defaultValue");
      // This check runs on every parse, before the value is read, and fails only when
      // GarveVelAction implements neither Parcelable nor Serializable.
      if (!Parcelable.class.isAssignableFrom(GarveVelAction.class) && !Serializable.class.isAssignableFrom(GarveVelAction.class)) throw new UnsupportedOperationException(l_2.n(GarveVelAction.class.getName(), " must implement Parcelable or Serializable or must be an Enum."));
      garveVelAction = (GarveVelAction) bundle.get("garveVelAction");
      // A key that is present but holds null gets this error, which differs from the missing-key
      // error above.
      if (garveVelAction == null) throw new IllegalArgumentException("Argument \"garveVelAction\" is marked as non-null but was passed a null value.");
      return new CreateNewBucketDialogArgs(garveVelAction);
    }
  }
}
