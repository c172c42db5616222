package app.timing;

/**
 * Helpers for a duration held as one long: the value shifted left by one, with the lowest bit set
 * for nanoseconds and clear for milliseconds.
 */
public final class Duration {
    public static final Companion Companion = new Companion();

    private Duration() {
    }

    public static long constructorImpl(long rawValue) {
        return rawValue;
    }

    public static boolean equalsImpl(long first, long second) {
        return first == second;
    }

    public static int hashCodeImpl(long rawValue) {
        return Long.hashCode(rawValue);
    }

    public static String toStringImpl(long rawValue) {
        return (rawValue >> 1) + ((rawValue & 1L) == 1L ? "ns" : "ms");
    }

    public static final class Companion {
        private Companion() {
        }

        public long getZERO() {
            return 0L;
        }
    }
}
