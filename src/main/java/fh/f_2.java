/*
 * Clamps ints and longs against bounds and builds integer ranges and progressions through Kotlin's
 * RangesKt. Each range or progression result is copied into fh.a_2 or app.range.IntRange before it
 * is returned.
 */
package fh;

import kotlin.ranges.IntProgression;
import kotlin.ranges.RangesKt;

import app.range.IntRange;

/** kotlin.ranges.RangesKt under its shrunk name; ranges come back as fh.a_2 / app.range.IntRange. */
public class f_2 {
    protected f_2() {
    }

    public static int b(int value, int minimum) {
        return RangesKt.coerceAtLeast(value, minimum);
    }

    public static long c(long value, long minimum) {
        return RangesKt.coerceAtLeast(value, minimum);
    }

    public static int d(int value, int maximum) {
        return RangesKt.coerceAtMost(value, maximum);
    }

    public static long e(long value, long maximum) {
        return RangesKt.coerceAtMost(value, maximum);
    }

    public static int f(int value, int minimum, int maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }

    public static a_2 g(int from, int to) {
        // downTo(5, 2) yields 5, 4, 3, 2 with step -1, and those three values are copied into a
        // new a_2.
        IntProgression progression = RangesKt.downTo(from, to);
        return new a_2(progression.getFirst(), progression.getLast(), progression.getStep());
    }

    public static int h(IntRange range, dh.c_2 random) {
        // The project IntRange is rebuilt as a Kotlin IntRange with the same inclusive bounds; if
        // the range is empty, random throws.
        return RangesKt.random(new kotlin.ranges.IntRange(range.b(), range.e()), random);
    }

    public static a_2 i(a_2 progression, int step) {
        // RangesKt.step accepts only a positive step and keeps the progression's direction.
        IntProgression stepped = RangesKt.step(progression, step);
        return new a_2(stepped.getFirst(), stepped.getLast(), stepped.getStep());
    }

    public static IntRange j(int from, int to) {
        // until(0, 3) covers 0..2, so the IntRange gets first 0 and last 2; until(3, 3) is empty.
        kotlin.ranges.IntRange range = RangesKt.until(from, to);
        return new IntRange(range.getFirst(), range.getLast());
    }
}
