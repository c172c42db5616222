/*
 * Yields ints from first toward last in steps of step. It keeps the next value to return and a
 * flag saying whether one remains; a() returns values and advances, and hasNext reports the flag.
 */
package app.range;

import java.util.NoSuchElementException;

import pg.h0_2;

public final class IntProgressionIterator extends h0_2 {
    private final int end;
    private boolean hasNextValue;
    private final int step;
    private int next;

    public IntProgressionIterator(int first, int last, int step) {
        this.step = step;
        this.end = last;
        // If step points away from last (e.g. first 5, last 1, step 1), there is nothing to yield;
        // next is then set to last, so the first a() call throws.
        this.hasNextValue = step > 0 ? first <= last : first >= last;
        this.next = !this.hasNextValue ? last : first;
    }

    @Override
    public int a() {
        int next = this.next;
        // When end is reached it is returned once and the flag is cleared. For example, first 1,
        // last 5, step 2 yields 1, 3, 5, and the next call throws NoSuchElementException.
        if (next == this.end) {
            if (!this.hasNextValue) {
                throw new NoSuchElementException();
            }
            this.hasNextValue = false;
        } else {
            this.next = this.step + next;
        }
        return next;
    }

    @Override
    public boolean hasNext() {
        return this.hasNextValue;
    }
}
