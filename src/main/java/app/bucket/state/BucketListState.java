/*
 * Represents three states of a bucket list: a loading flag, a loaded list of suggested buckets,
 * and a loaded list of buckets. Each subclass wraps one value and defines equals, hashCode and
 * toString over it, so two states holding equal values compare equal. The lists are stored by
 * reference, as passed.
 */
package app.bucket.state;

import com.dorterel.app.domain.model.common.BucketListItem;

import java.util.List;

public abstract class BucketListState {
    private BucketListState() {
    }

    /**
     * The marker is ignored. Subclasses pass null because the no-argument constructor is private.
     */
    public BucketListState(ah.g_2 marker) {
        this();
    }

    public static final class Loading extends BucketListState {
        private final boolean value;

        public Loading(boolean value) {
            super((ah.g_2)null);
            this.value = value;
        }

        public final boolean getValue() {
            return this.value;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof Loading)) {
                return false;
            } else {
                Loading loading = (Loading)other;
                return this.value == loading.value;
            }
        }

        @Override
        public int hashCode() {
            // Maps the flag to 1 or 0, so equal states hash alike.
            return this.value ? 1 : 0;
        }

        @Override
        public String toString() {
            boolean current = this.value;
            return "Loading(value=" + current + ")";
        }
    }

    public static final class SuggestedBucketsLoaded extends BucketListState {
        private final List<BucketListItem> suggestedBuckets;

        public SuggestedBucketsLoaded(List<BucketListItem> suggestedBuckets) {
            super((ah.g_2)null);
            ah.l_2.f(suggestedBuckets, "suggestedBuckets");
            // The list reference is kept without copying, so later changes to the passed list
            // change the equals and hashCode results for this state.
            this.suggestedBuckets = suggestedBuckets;
        }

        public final List<BucketListItem> getSuggestedBuckets() {
            return this.suggestedBuckets;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof SuggestedBucketsLoaded)) {
                return false;
            } else {
                SuggestedBucketsLoaded loaded = (SuggestedBucketsLoaded)other;
                // Equality is decided by ah.l_2.b over the two lists; the hash comes from the
                // list's own hashCode.
                return ah.l_2.b(this.suggestedBuckets, loaded.suggestedBuckets);
            }
        }

        @Override
        public int hashCode() {
            return this.suggestedBuckets.hashCode();
        }

        @Override
        public String toString() {
            List<BucketListItem> buckets = this.suggestedBuckets;
            return "SuggestedBucketsLoaded(suggestedBuckets=" + buckets + ")";
        }
    }

    /**
     * Has the same shape as SuggestedBucketsLoaded but holds the main bucket list. The two types
     * never compare equal, even with identical lists, because equals checks the exact subclass.
     */
    public static final class Loaded extends BucketListState {
        private final List<BucketListItem> buckets;

        public Loaded(List<BucketListItem> buckets) {
            super((ah.g_2)null);
            ah.l_2.f(buckets, "buckets");
            this.buckets = buckets;
        }

        public final List<BucketListItem> getBuckets() {
            return this.buckets;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof Loaded)) {
                return false;
            } else {
                Loaded loaded = (Loaded)other;
                return ah.l_2.b(this.buckets, loaded.buckets);
            }
        }

        @Override
        public int hashCode() {
            return this.buckets.hashCode();
        }

        @Override
        public String toString() {
            List<BucketListItem> items = this.buckets;
            return "Loaded(buckets=" + items + ")";
        }
    }
}
