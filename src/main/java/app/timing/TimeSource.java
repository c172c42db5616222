/*
 * Declares the markNow contract. Its Companion is a ready singleton that hands both marking and
 * its text form to the shared MonotonicTimeSource instance.
 */
package app.timing;

public interface TimeSource {

    public static final class Companion implements TimeSource {

        public static final Companion INSTANCE = new Companion();

        private final MonotonicTimeSource monotonicSource = MonotonicTimeSource.instance;

        private Companion() {
        }

        @Override
        public ValueTimeMark markNow() {
            return monotonicSource.markNow();
        }

        @Override
        public String toString() {
            return MonotonicTimeSource.instance.toString();
        }
    }

    ValueTimeMark markNow();
}
