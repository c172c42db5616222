/*
 * Base for time sources whose subclasses supply a raw counter reading through readNanoTime, in the
 * unit given to the constructor. markNow captures one reading into a mark, together with the
 * source and a zero offset.
 */
package app.timing;

import internal.DefaultConstructorMarker;
import ah.Intrinsics;

public abstract class AbstractTimeSource implements TimeSource {

    private final DurationUnit unit;

    public AbstractTimeSource(DurationUnit unit) {
        Intrinsics.checkNotNullParameter(unit, "unit");
        this.unit = unit;
    }

    protected abstract long readNanoTime();

    @Override
    public ValueTimeMark markNow() {
        // Each call reads the counter exactly once. The mark keeps a reference to this source and
        // starts at a zero Duration offset.
        return new TimeSourceMark(readNanoTime(), this, Duration.Companion.getZERO(), null);
    }

    /**
     * Holds the starting reading, its source and an offset. The marker constructor only forwards
     * to the private one.
     */
    private static final class TimeSourceMark extends ValueTimeMark {
        private final long offset;
        private final long startedAt;
        private final AbstractTimeSource timeSource;

        private TimeSourceMark(long startedAt, AbstractTimeSource timeSource, long offset) {
            this.startedAt = startedAt;
            this.timeSource = timeSource;
            this.offset = offset;
        }

        public TimeSourceMark(long startedAt, AbstractTimeSource timeSource, long offset, DefaultConstructorMarker $constructor_marker) {
            this(startedAt, timeSource, offset);
        }
    }
}
