/*
 * An IntProgression that other classes can build from first, last and step, with its bounds read
 * back through b and e.
 */
package fh;

import kotlin.ranges.IntProgression;

/** kotlin.ranges.IntProgression; b() is getFirst, e() is getLast. */
public class a_2 extends IntProgression {
    public a_2(int start, int endInclusive, int step) {
        super(start, endInclusive, step);
    }

    public final int b() {
        return getFirst();
    }

    public final int e() {
        return getLast();
    }
}
