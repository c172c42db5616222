/*
 * Int range passed to fh.a_2 with step 1. It reports itself empty when b() exceeds e(), and all
 * empty ranges count as equal and share one hash. Companion hands out the single shared EMPTY
 * instance.
 */
package app.range;

import ah.g_2;

public final class IntRange extends fh.a_2 {

    public static final IntRangeCompanion Companion = new IntRangeCompanion(null);
    /**
     * Since 1 > 0, isEmpty is true here; Companion.getEmpty returns this same object every time.
     */
    private static final IntRange EMPTY = new IntRange(1, 0);

    public IntRange(int start, int endInclusive) {
        super(start, endInclusive, 1);
    }

    public static final IntRange getEMPTY () {
        return EMPTY;
    }

    public boolean equals(Object other) {
        if (other instanceof IntRange) {
            // When both sides are empty the bounds are not compared, so any two empty IntRanges
            // are equal; otherwise b() and e() must both match.
            if (!isEmpty() || !((IntRange) other).isEmpty()) {
                if (b() != ((IntRange) other).b() || e() != ((IntRange) other).e()) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }
    public int hashCode() {
        // Every empty range hashes to -1, matching equals. Otherwise, for example, b()=2 and e()=5
        // give 2*31+5 = 67.
        return isEmpty() ? -1 : (b() * 31) + e();
    }
    public boolean isEmpty() {
        return b() > e();
    }

    /**
     * Boxed properties
     */
    public Integer getEndInclusiveBoxed() {
        return e();
    }

    public Integer getStartBoxed() {
        return b();
    }

    public String toString() {
        return b() + ".." + e();
    }

    public static final class IntRangeCompanion {
        private IntRangeCompanion() {
        }

        public IntRangeCompanion(g_2 marker) {
            this();
        }

        public final IntRange getEmpty() {
            return IntRange.getEMPTY();
        }
    }
}
