/*
 * Models the outcome of a bucket sync as a closed family of states: a fetched list of synced
 * items, the ids from expired buckets, an integer error code, or the single Empty value. The
 * states that carry data hold them in final fields set once in the constructor and compare by
 * value through equals and hashCode. Empty is one shared instance that compares by identity. Code
 * can tell the states apart with instanceof on the nested classes.
 */
package app.bucket.state;

import com.dorterel.app.domain.model.BucketSyncedItem;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public abstract class BucketSyncState {

    private BucketSyncState() {
    }

    // Called by the subclasses as super(null).
    public BucketSyncState(DefaultConstructorMarker marker) {
        // The argument is never read; this overload only forwards to the private no-arg
        // constructor, which is why null is an acceptable value to pass.
        this();
    }

    public static final class Fetched extends BucketSyncState {

        private final List<BucketSyncedItem> buckets;

        public Fetched(List<? extends BucketSyncedItem> buckets) {
            super(null);
            Intrinsics.checkNotNullParameter(buckets, "buckets");
            // The unchecked cast stores the caller's list itself rather than a copy, so later
            // edits to that list change what getBuckets returns and what equals and hashCode see.
            this.buckets = (List<BucketSyncedItem>) buckets;
        }

        public final List<BucketSyncedItem> getBuckets() {
            return this.buckets;
        }

        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Fetched)) return false;
            Fetched fetched = (Fetched) other;
            // Intrinsics.areEqual is null-safe and otherwise defers to List.equals, so two states
            // match when they hold equal items in the same order, even if they hold different list
            // objects.
            if (!Intrinsics.areEqual(this.buckets, fetched.buckets))
                return false;
            return true;
        }

        public int hashCode() {
            // Consistent with equals because List.hashCode is built from every element; an empty
            // list hashes to 1, so Fetched(emptyList) hashes to 1.
            return this.buckets.hashCode();
        }

        public String toString() {
            return "Fetched(buckets=" + this.buckets + ')';
        }
    }

    public static final class SpaceshipError extends BucketSyncState {

        private final int errorCode;

        public SpaceshipError(int errorCode) {
            super(null);
            this.errorCode = errorCode;
        }

        public final int getErrorCode() {
            return this.errorCode;
        }

        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof SpaceshipError)) return false;
            SpaceshipError spaceshipError = (SpaceshipError) other;
            if (this.errorCode != spaceshipError.errorCode)
                return false;
            return true;
        }

        public int hashCode() {
            // The code is its own hash, so SpaceshipError(7) hashes to 7, which agrees with equals
            // comparing only errorCode.
            return this.errorCode;
        }

        public String toString() {
            return "SpaceshipError(errorCode=" + this.errorCode + ')';
        }
    }

    public static final class FetchedExpiredBuckets extends BucketSyncState {

        private final List<String> idsFromExpiredBuckets;

        public FetchedExpiredBuckets(List<String> idsFromExpiredBuckets) {
            super(null);
            Intrinsics.checkNotNullParameter(idsFromExpiredBuckets, "idsFromExpiredBuckets");
            this.idsFromExpiredBuckets = idsFromExpiredBuckets;
        }

        public final List<String> getIdsFromExpiredBuckets() {
            return this.idsFromExpiredBuckets;
        }

        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof FetchedExpiredBuckets)) return false;
            FetchedExpiredBuckets fetchedExpiredBuckets = (FetchedExpiredBuckets) other;
            if (!Intrinsics.areEqual(this.idsFromExpiredBuckets, fetchedExpiredBuckets.idsFromExpiredBuckets))
                return false;
            return true;
        }

        public int hashCode() {
            return this.idsFromExpiredBuckets.hashCode();
        }

        public String toString() {
            return "FetchedExpiredBuckets(idsFromExpiredBuckets=" + this.idsFromExpiredBuckets + ')';
        }
    }

    public static final class Empty extends BucketSyncState {

        /**
         * Because the constructor is private and there is no equals override, this field holds the
         * only Empty, and it is matched with instanceof or == against INSTANCE.
         */
        public static final BucketSyncState.Empty INSTANCE = new BucketSyncState.Empty();

        private Empty() {
            super(null);
        }
    }
}
