/*
 * Models the two progress states a notification can show: a single indeterminate state, and a
 * determinate bar with a maximum and current value that compares by value.
 */
package app.notification;

public abstract class NotificationProgress {
    /**
     * A private constructor means only the nested classes can extend it, so these two states are
     * the whole set.
     */
    private NotificationProgress() {
    }

    public static final class IndeterminateProgress extends NotificationProgress {

        /**
         * Holds no data, so one shared instance serves every caller.
         */
        public static final IndeterminateProgress INSTANCE = new IndeterminateProgress();

        private IndeterminateProgress() {
            super();
        }
    }

    public static final class DeterminateProgress extends NotificationProgress {
        private final int max;
        private final int current;

        /**
         * There is no range check: current may be negative or exceed max.
         */
        public DeterminateProgress(int max, int current) {
            super();
            this.max = max;
            this.current = current;
        }

        public final int getCurrent() {
            return this.current;
        }

        public final int getMax() {
            return this.max;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof DeterminateProgress)) {
                return false;
            }
            DeterminateProgress determinateProgress = (DeterminateProgress) other;
            return this.max == determinateProgress.max && this.current == determinateProgress.current;
        }

        @Override
        public int hashCode() {
            // Computes 31 times max plus current, so max 100 and current 40 give 3140. Objects
            // that are equal have equal hashes.
            return (this.max * 31) + this.current;
        }

        @Override
        public String toString() {
            return "Determinate(max=" + this.max + ", current=" + this.current + ')';
        }
    }
}
