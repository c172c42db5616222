/*
 * Represents three state values as subclasses of one abstract base: Cleared and Dismissed, which
 * carry no data, and Loading, which wraps a single boolean. Each subclass constructor passes null
 * to the marker constructor, which then runs the private no-argument constructor.
 */
package app.bucket.state;

public abstract class BucketCopyState {

    private BucketCopyState() {
    }

    // Used by subclasses; the marker is always null.
    public BucketCopyState(ah.g_2 marker) {
        this();
    }

    public static final class Cleared extends BucketCopyState {
        /**
         * The private constructor leaves INSTANCE as the only Cleared. Since equals is not
         * overridden, comparison is by identity.
         */
        public static final Cleared INSTANCE = new Cleared();

        private Cleared() {
            super(null);
        }
    }

    public static final class Dismissed extends BucketCopyState {
        public static final Dismissed INSTANCE = new Dismissed();

        private Dismissed() {
            super(null);
        }
    }

    public static final class Loading extends BucketCopyState {

        private final boolean loading;

        public Loading(boolean loading) {
            super(null);
            this.loading = loading;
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
            // True maps to 1 and false to 0. The second step returns that value unchanged.
            int bool = loading ? 1 : 0;
            return bool != 0 ? 1 : bool;
        }

        @Override
        public String toString() {
            return "Loading(loading=" + loading + ")";
        }
    }
}
