/*
 * Pairs a value with a duration held in Duration's long representation. Equality, hashing and the
 * text form combine both parts, and they go through Duration's helpers instead of treating the
 * long as a plain number.
 */
package app.timing;

import ah.Intrinsics;

public final class TimedValue<T> {
    private final long duration;
    private final T value;

    public TimedValue(T value, long duration) {
        this.value = value;
        this.duration = duration;
    }

    public final T getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TimedValue)) {
            return false;
        }
        TimedValue that = (TimedValue) other;
        // Two null values count as equal here, and a null never equals a non-null value.
        if (!Intrinsics.areEqual(this.value, that.value)) {
            return false;
        }
        if (!Duration.equalsImpl(this.duration, that.duration)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        T value = this.value;
        // A null value contributes 0. The factor of 31 keeps the two parts from mixing
        // symmetrically, so a value hash of 2 and a duration hash of 5 give 67.
        int hash = (value == null ? 0 : value.hashCode()) * 31;
        return hash + Duration.hashCodeImpl(this.duration);
    }

    @Override
    public String toString() {
        return "TimedValue(value=" + this.value + ", duration=" + Duration.toStringImpl(this.duration) + ')';
    }
}
