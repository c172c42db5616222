/*
 * Result of a bucket update with two cases. BucketUpdated wraps the changed BucketItem and
 * compares, hashes and prints by it. BucketIdle is a single shared instance that keeps Object
 * identity.
 */
package app.bucket.state;

import com.dorterel.app.domain.model.BucketItem;

import ah.g_2;
import ah.l_2;

public abstract class BucketUpdateState {

  private BucketUpdateState() {
  }

  // Kotlin default-constructor marker overload
  public BucketUpdateState(g_2 marker) {
    this();
  }

  public static final class BucketUpdated extends BucketUpdateState {
    private final BucketItem bucket;

    public BucketUpdated(BucketItem bucket) {
      super(null);
      l_2.f(bucket, "bucket");
      this.bucket = bucket;
    }

    /**
     * Two BucketUpdated values are equal only when their buckets are, matching hashCode, which
     * uses the bucket's hash alone.
     */
    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      } else {
        if (!(other instanceof BucketUpdateState.BucketUpdated)) {
          return false;
        } else {
          BucketUpdateState.BucketUpdated that = (BucketUpdateState.BucketUpdated)other;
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
      // Prints as Updated rather than the class name BucketUpdated.
      return "Updated(bucket=" + this.bucket + ")";
    }
  }

  public static final class BucketIdle extends BucketUpdateState {
    public static final BucketUpdateState.BucketIdle INSTANCE = new BucketUpdateState.BucketIdle();

    private BucketIdle() {
      super(null);
    }
  }
}
