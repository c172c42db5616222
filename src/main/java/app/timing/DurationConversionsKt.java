/*
 * Packs a count and a one-bit unit flag into Duration's long representation, and converts
 * milliseconds to nanoseconds. The public methods forward to private ones.
 */
package app.timing;

public final class DurationConversionsKt {
    private static final long millisToNanosValue(long millis) {
        // This is plain multiplication, so 5 ms gives 5,000,000, and any product beyond the long
        // range wraps.
        return millis * 1000000;
    }

    // Packs the value with a one-bit unit flag in the lowest bit.
    private static final long encodeValue(long value, int unitDiscriminator) {
        // The flag must be 0 or 1 to stay in the low bit, and the shift drops the top bit of
        // value. For example, 3 with flag 1 gives 7.
        return Duration.constructorImpl((value << 1) + unitDiscriminator);
    }

    private static final long encodeNanosValue(long nanos) {
        // The flag is fixed at 1, so 4 ns becomes 9.
        return Duration.constructorImpl((nanos << 1) + 1L);
    }

    public static final long encodeRaw(long value, int unitDiscriminator) {
        return encodeValue(value, unitDiscriminator);
    }

    public static final long encodeNanosRaw(long nanos) {
        return encodeNanosValue(nanos);
    }

    public static final long millisToNanos(long millis) {
        return millisToNanosValue(millis);
    }
}
