/*
 * Represents three fetch states as subclasses of one abstract base. Two are field-free singletons,
 * and the third is a failure value holding an int error code; each is built through the marker
 * constructor with null.
 */
package app.bucket.state;

public abstract class FetchState {

    private FetchState() {
    }

    // Used by subclasses; the marker is always null.
    public FetchState(ah.g_2 marker) {
        this();
    }

    public static final class Fetching extends FetchState {
        /**
         * INSTANCE is the only Fetching. Like Fetched, it relies on Object's identity equals and
         * default toString.
         */
        public static final Fetching INSTANCE = new Fetching();

        private Fetching() {
            super(null);
        }
    }

    public static final class Fetched extends FetchState {
        public static final Fetched INSTANCE = new Fetched();

        private Fetched() {
            super(null);
        }
    }

    public static final class FetchingFailure extends FetchState {

        private final int errorCode;

        public FetchingFailure(int errorCode) {
            super(null);
            this.errorCode = errorCode;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof FetchingFailure)) {
                return false;
            }
            FetchingFailure other = (FetchingFailure) o;
            if (errorCode != other.errorCode) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Returns the code itself. FetchingFailure(3) therefore hashes to 3 and equals any
            // other failure with code 3.
            return errorCode;
        }

        @Override
        public String toString() {
            return "FetchingFailure(errorCode=" + errorCode + ")";
        }
    }
}
