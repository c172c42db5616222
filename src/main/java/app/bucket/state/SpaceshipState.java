/*
 * Groups the SpaceshipState variants: a Loading flag, an error code, and four single-instance
 * states named Idle, Ready, Done and Cancelled. Loading and SpaceshipError compare and hash by
 * their single field. The singletons rely on identity, which holds because each has a private
 * constructor and one INSTANCE.
 */
package app.bucket.state;

public abstract class SpaceshipState {
    private SpaceshipState() {
    }

    /**
     * The marker is ignored. Nested subclasses call this constructor with null.
     */
    public SpaceshipState(ah.g_2 marker) {
        this();
    }

    public static final class Loading extends SpaceshipState {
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
            // Hashes true to 1 and false to 0, consistent with equals comparing the flag.
            return this.value ? 1 : 0;
        }

        @Override
        public String toString() {
            boolean current = this.value;
            return "Loading(value=" + current + ")";
        }
    }

    public static final class Idle extends SpaceshipState {
        public static final Idle INSTANCE = new Idle();

        private Idle() {
            super((ah.g_2)null);
        }
    }

    public static final class Ready extends SpaceshipState {
        public static final Ready INSTANCE = new Ready();

        private Ready() {
            super((ah.g_2)null);
        }
    }

    /**
     * Like Idle, Ready and Cancelled, Done has no fields and uses identity equality, so a check
     * against Done.INSTANCE decides the match.
     */
    public static final class Done extends SpaceshipState {
        public static final Done INSTANCE = new Done();

        private Done() {
            super((ah.g_2)null);
        }
    }

    public static final class Cancelled extends SpaceshipState {
        public static final Cancelled INSTANCE = new Cancelled();

        private Cancelled() {
            super((ah.g_2)null);
        }
    }

    public static final class SpaceshipError extends SpaceshipState {
        /**
         * Stored without range checks. Any int, including negatives, is kept as given and exposed
         * through getErrorCode.
         */
        private final int errorCode;

        public SpaceshipError(int errorCode) {
            super((ah.g_2)null);
            this.errorCode = errorCode;
        }

        public final int getErrorCode() {
            return this.errorCode;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof SpaceshipError)) {
                return false;
            } else {
                SpaceshipError error = (SpaceshipError)other;
                return this.errorCode == error.errorCode;
            }
        }

        @Override
        public int hashCode() {
            // Integer.hashCode returns the value itself, so code 5 hashes to 5 and equal codes
            // always hash alike.
            return Integer.hashCode(this.errorCode);
        }

        @Override
        public String toString() {
            int code = this.errorCode;
            return "SpaceshipError(errorCode=" + code + ")";
        }
    }
}
