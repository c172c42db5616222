/*
 * Static wrappers that each forward their arguments unchanged to one fh.f_2 method, b through j in
 * declaration order, and return its result. Bounds handling and exceptions all come from fh.f_2.
 */
package app.range;

import dh.c_2;

public final class RangesKt extends fh.f_2 {

    public static int coerceAtLeastInt(int value, int minimum) {
        return fh.f_2.b(value, minimum);
    }

    public static long coerceAtLeastLong(long value, long minimum) {
        return fh.f_2.c(value, minimum);
    }

    public static int coerceAtMostInt(int value, int maximum) {
        return fh.f_2.d(value, maximum);
    }

    public static long coerceAtMostLong(long value, long maximum) {
        return fh.f_2.e(value, maximum);
    }

    public static int coerceInInt(int value, int minimum, int maximum) {
        return fh.f_2.f(value, minimum, maximum);
    }

    public static fh.a_2 rangeTo(int from, int to) {
        return fh.f_2.g(from, to);
    }

    public static int containsIntRange(IntRange intRange, c_2 source) {
        return fh.f_2.h(intRange, source);
    }

    /**
     * The parameter type is fh.a_2, so an IntRange can also be passed as the progression.
     */
    public static fh.a_2 stepIntProgression(fh.a_2 intProgression, int step) {
        return fh.f_2.i(intProgression, step);
    }
    /**
     * Declared to return IntRange, so fh.f_2.j must return that type.
     */
    public static IntRange downToInt(int from, int to) {
        return fh.f_2.j(from, to);
    }
}
