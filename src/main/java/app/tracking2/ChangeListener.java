/*
 * Reports row changes either as a contiguous range given by start index and count, or as a single
 * position.
 */
package app.tracking2;

public interface ChangeListener {
    void onRangeChanged(int start, int count);

    void onItemChanged(int position);
}
