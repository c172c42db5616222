/*
 * Builds the two navigation actions that leave the GarveVel fragment as t_2 objects, each pairing
 * an R.id action id with the Bundle of arguments that the target screen expects. The Companion's
 * factory methods are the only way in, because both action classes are private.
 * OpenCreateNewBucketDialog writes its action under the key that CreateNewBucketDialogArgs.parse
 * reads, and OpenBucketSearch writes a boolean and two strings. a() returns the Bundle and b()
 * returns the id. equals and hashCode cover the arguments but not the id, which is fixed per
 * class.
 */
package app.garvevel.args;

import ah.g_2;
import ah.l_2;

import android.os.Bundle;
import android.os.Parcelable;

import com.dorterel.app.live.R;
import com.dorterel.app.live.ui.garvevel.GarveVelAction;

import d1.t_2;

import java.io.Serializable;

public final class GarveVelFragmentDirections {
  /**
   * Entry point for callers; the marker argument passed here is ignored by the constructor.
   */
  public static final ActionFactory Companion = new ActionFactory(null);

  public static final class ActionFactory {
    private ActionFactory() {
    }

    public ActionFactory(g_2 marker) {
      this();
    }

    /**
     * Only the argument varies; the action id is fixed inside OpenCreateNewBucketDialog.
     */
    public final t_2 actionOpenCreateNewBucketDialog(GarveVelAction garveVelAction) {
      l_2.f(garveVelAction, "garveVelAction");
      return new OpenCreateNewBucketDialog(garveVelAction);
    }

    /**
     * Here garveVelAction is a String, not a GarveVelAction, and it is later written with
     * putString.
     */
    public final t_2 actionOpenBucketSearch(boolean fromGarveVel,
        String garveVelAction, String excludingBucketId) {
      l_2.f(garveVelAction, "garveVelAction");
      l_2.f(excludingBucketId, "excludingBucketId");
      return new OpenBucketSearch(fromGarveVel, garveVelAction, excludingBucketId);
    }
  }

  private static final class OpenCreateNewBucketDialog implements t_2 {
    private final GarveVelAction garveVelAction;

    /**
     * Set once to R.id.openCreateNewBucketDialog in the constructor and returned by b().
     */
    private final int actionId;

    public OpenCreateNewBucketDialog(GarveVelAction garveVelAction) {
      l_2.f(garveVelAction, "garveVelAction");
      this.garveVelAction = garveVelAction;
      this.actionId = R.id.openCreateNewBucketDialog;
    }

    @Override
    public Bundle a() {
      Bundle result = new Bundle();
      // Parcelable wins when the type is both Parcelable and Serializable. The key must stay
      // "garveVelAction" to match the parse side.
      if (Parcelable.class.isAssignableFrom(GarveVelAction.class)) {
        // The cast through Object compiles whatever GarveVelAction's declared type is; this branch
        // runs only when the Parcelable check above passed.
        result.putParcelable("garveVelAction", (Parcelable) (Object) garveVelAction);
      } else if (Serializable.class.isAssignableFrom(GarveVelAction.class)) {
        result.putSerializable("garveVelAction", garveVelAction);
      } else {
        // Reached only when GarveVelAction implements neither interface, so a() fails before any
        // Bundle is returned.
        throw new UnsupportedOperationException(l_2.n(GarveVelAction.class.getName(), " must implement Parcelable or Serializable or must be an Enum."));
      }
      return result;
    }

    @Override
    public int b() {
      return actionId;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) return true;
      if (!(object instanceof OpenCreateNewBucketDialog)) return false;
      OpenCreateNewBucketDialog other = (OpenCreateNewBucketDialog) object;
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
      return "OpenCreateNewBucketDialog(garveVelAction=" + garveVelAction + ")";
    }
  }

  private static final class OpenBucketSearch implements t_2 {
    private final boolean fromGarveVel;

    private final String garveVelAction;

    private final String excludingBucketId;

    private final int actionId;

    /**
     * Mask 7 sets all three bits (1, 2, 4), so this gives fromGarveVel false and both strings
     * empty; the null arguments are never used.
     */
    public OpenBucketSearch() {
      this(false, null, null, 7, null);
    }

    public OpenBucketSearch(boolean fromGarveVel, String garveVelAction,
        String excludingBucketId) {
      l_2.f(garveVelAction, "garveVelAction");
      l_2.f(excludingBucketId, "excludingBucketId");
      this.fromGarveVel = fromGarveVel;
      this.garveVelAction = garveVelAction;
      this.excludingBucketId = excludingBucketId;
      this.actionId = R.id.openBucketSearch;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public OpenBucketSearch(boolean fromGarveVel, String garveVelAction,
        String excludingBucketId, int mask, g_2 defaultConstructorMarker) {
      // Worked example: mask 2 keeps the passed boolean and excludingBucketId but replaces
      // garveVelAction with an empty string.
      this((mask & 1) != 0 ? false : fromGarveVel, (mask & 2) != 0 ? "" : garveVelAction, (mask & 4) != 0 ? "" : excludingBucketId);
    }

    @Override
    public Bundle a() {
      Bundle result = new Bundle();
      // All three keys are always written, even when a string is empty, and the names must match
      // what the receiving screen reads.
      result.putBoolean("fromGarveVel", fromGarveVel);
      result.putString("garveVelAction", garveVelAction);
      result.putString("excludingBucketId", excludingBucketId);
      return result;
    }

    @Override
    public int b() {
      return actionId;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) return true;
      if (!(object instanceof OpenBucketSearch)) return false;
      OpenBucketSearch other = (OpenBucketSearch) object;
      if (fromGarveVel != other.fromGarveVel) return false;
      if (!l_2.b(garveVelAction, other.garveVelAction)) return false;
      if (!l_2.b(excludingBucketId, other.excludingBucketId)) return false;
      return true;
    }

    @Override
    public int hashCode() {
      // Worked example: with fromGarveVel true and string hashes h1 and h2, the result is (31
      // + h1)*31 + h2.
      int result = (fromGarveVel ? 1 : 0);
      result = 31 * result + garveVelAction.hashCode();
      result = 31 * result + excludingBucketId.hashCode();
      return result;
    }

    @Override
    public String toString() {
      return "OpenBucketSearch(fromGarveVel=" + fromGarveVel + ", garveVelAction="
          + garveVelAction + ", excludingBucketId=" + excludingBucketId + ")";
    }
  }
}
