/*
 * States that bucket loading can report: a loading flag, a BucketItem read from the database, a
 * BucketSyncedItem from the spaceship side, an integer error code, and a reset signal. Each data
 * case compares, hashes and prints by its single field. Because equals also checks the subclass,
 * cases of different kinds never compare equal. BucketReset is one shared instance and uses Object
 * identity. The toString labels (Loading, FetchedFromDatabase, FetchedFromSpaceship) differ from
 * the class names, which matters when searching logs.
 */
package app.bucket.state;

import com.dorterel.app.domain.model.BucketItem;
import com.dorterel.app.domain.model.BucketSyncedItem;

import ah.g_2;
import ah.l_2;

public abstract class BucketState2 {

  private BucketState2() {
  }

  // Kotlin default-constructor marker overload
  public BucketState2(g_2 marker) {
    this();
  }

  public static final class BucketLoadingFlag extends BucketState2 {
    private final boolean value;

    public BucketLoadingFlag(boolean value) {
      super(null);
      this.value = value;
    }

    public final boolean getValue() {
      return this.value;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      } else {
        if (!(other instanceof BucketState2.BucketLoadingFlag)) {
          return false;
        } else {
          BucketState2.BucketLoadingFlag that = (BucketState2.BucketLoadingFlag)other;
          if (this.value != that.value) {
            return false;
          } else {
            return true;
          }
        }
      }
    }

    @Override
    public int hashCode() {
      // true gives 1 and false gives 0. The second test maps any nonzero value to 1, which for a
      // boolean source leaves the value unchanged, so the hash is 1 or 0.
      int result = this.value ? 1 : 0;
      return result != 0 ? 1 : result;
    }

    @Override
    public String toString() {
      // Prints as Loading rather than the class name. This is the same text
      // UserState.UserLoadingFlag prints, so the two cannot be told apart by that text alone.
      return "Loading(value=" + this.value + ")";
    }
  }

  public static final class BucketFromDatabase extends BucketState2 {
    private final BucketItem bucket;

    public BucketFromDatabase(BucketItem bucket) {
      super(null);
      l_2.f(bucket, "bucket");
      this.bucket = bucket;
    }

    public final BucketItem getBucket() {
      return this.bucket;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      } else {
        if (!(other instanceof BucketState2.BucketFromDatabase)) {
          return false;
        } else {
          BucketState2.BucketFromDatabase that = (BucketState2.BucketFromDatabase)other;
          if (!l_2.b(this.bucket, that.bucket)) {
            return false;
          } else {
            return true;
          }
        }
      }
    }

    @Override
    public int hashCode() {
      return this.bucket.hashCode();
    }

    @Override
    public String toString() {
      return "FetchedFromDatabase(bucket=" + this.bucket + ")";
    }
  }

  public static final class BucketFromSpaceship extends BucketState2 {
    /**
     * A different type from the BucketItem in BucketFromDatabase. Even a wrapper around the same
     * bucket data never equals a BucketFromDatabase, because equals also checks the subclass.
     */
    private final BucketSyncedItem bucket;

    public BucketFromSpaceship(BucketSyncedItem bucket) {
      super(null);
      l_2.f(bucket, "bucket");
      this.bucket = bucket;
    }

    public final BucketSyncedItem getBucket() {
      return this.bucket;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      } else {
        if (!(other instanceof BucketState2.BucketFromSpaceship)) {
          return false;
        } else {
          BucketState2.BucketFromSpaceship that = (BucketState2.BucketFromSpaceship)other;
          if (!l_2.b(this.bucket, that.bucket)) {
            return false;
          } else {
            return true;
          }
        }
      }
    }

    @Override
    public int hashCode() {
      return this.bucket.hashCode();
    }

    @Override
    public String toString() {
      return "FetchedFromSpaceship(bucket=" + this.bucket + ")";
    }
  }

  public static final class SpaceshipError extends BucketState2 {
    private final int errorCode;

    public SpaceshipError(int errorCode) {
      super(null);
      this.errorCode = errorCode;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      } else {
        if (!(other instanceof BucketState2.SpaceshipError)) {
          return false;
        } else {
          BucketState2.SpaceshipError that = (BucketState2.SpaceshipError)other;
          if (this.errorCode != that.errorCode) {
            return false;
          } else {
            return true;
          }
        }
      }
    }

    @Override
    public int hashCode() {
      return this.errorCode;
    }

    @Override
    public String toString() {
      return "SpaceshipError(errorCode=" + this.errorCode + ")";
    }
  }

  /**
   * Carries no data and does not override equals; it is a single instance compared by identity.
   */
  public static final class BucketReset extends BucketState2 {
    public static final BucketState2.BucketReset INSTANCE = new BucketState2.BucketReset();

    private BucketReset() {
      super(null);
    }
  }
}
