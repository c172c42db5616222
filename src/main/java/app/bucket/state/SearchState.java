/*
 * Represents search results and a loading flag as subclasses of one abstract base.
 * FetchedFromSearch wraps a list of BucketItem values and Loading wraps a boolean. Both derive
 * equals, hashCode and toString from that single field.
 */
package app.bucket.state;

import com.dorterel.app.domain.model.BucketItem;

import java.util.List;

public abstract class SearchState {

    private SearchState() {
    }

    // Used by subclasses; the marker is always null.
    public SearchState(ah.g_2 marker) {
        this();
    }

    public static final class FetchedFromSearch extends SearchState {

        private final List<BucketItem> buckets;

        public FetchedFromSearch(List<? extends BucketItem> buckets) {
            super(null);
            ah.l_2.f(buckets, "buckets");
            // The unchecked cast keeps the caller's list object. Later changes to that list show
            // up in getBuckets and in this state's equality and hash.
            this.buckets = (List<BucketItem>) buckets;
        }

        public final List<BucketItem> getBuckets() {
            return buckets;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof FetchedFromSearch)) {
                return false;
            }
            FetchedFromSearch other = (FetchedFromSearch) o;
            if (!ah.l_2.b(buckets, other.buckets)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Follows the List hash contract, so the order of the items matters and an empty
            // result list hashes to 1.
            return buckets.hashCode();
        }

        @Override
        public String toString() {
            return "FetchedFromSearch(buckets=" + buckets + ")";
        }
    }

    /**
     * Unrelated to BucketState.Loading and BucketCopyState.Loading despite the name. An instance
     * of this class never equals one of those.
     */
    public static final class Loading extends SearchState {

        private final boolean loading;

        public Loading(boolean loading) {
            super(null);
            this.loading = loading;
        }

        public final boolean getLoading() {
            return loading;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Loading)) {
                return false;
            }
            Loading other = (Loading) o;
            if (loading != other.loading) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int bool = loading ? 1 : 0;
            // True gives 1 and false gives 0, so the hash matches equals, which compares only the
            // flag.
            return bool != 0 ? 1 : 0;
        }

        @Override
        public String toString() {
            return "Loading(loading=" + loading + ")";
        }
    }
}
