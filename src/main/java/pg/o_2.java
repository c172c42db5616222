/*
 * Static helpers that each forward to one function of kotlin.collections.CollectionsKt, so Java
 * code can call them under short names. CollectionsKt in this package extends the class, which is
 * why the constructor is protected. Nothing is cached or shared between calls, and every result
 * comes from the Kotlin library.
 */
package pg;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;

/** kotlin.collections.CollectionsKt under its shrunk name and member names. */
public class o_2 {
    protected o_2() {
    }

    public static <T> List<T> b(T element) {
        return CollectionsKt.listOf(element);
    }

    /**
     * The result is a new list of first's elements followed by second's, so [1, 2] plus [3] gives
     * [1, 2, 3].
     */
    public static <T> List<T> b0(Collection<? extends T> first, Iterable<? extends T> second) {
        return CollectionsKt.plus(first, second);
    }

    /**
     * Keeps, in their original order, only the elements that are instances of type; nulls fail
     * that test and are dropped.
     */
    public static <R> List<R> C(Iterable<?> items, Class<R> type) {
        return CollectionsKt.filterIsInstance(items, type);
    }

    public static <T> List<T> d0(Iterable<? extends T> items) {
        return CollectionsKt.toList(items);
    }

    public static <T> hh.i_2<T> F(Iterable<? extends T> items) {
        return hh.l_2.view(CollectionsKt.asSequence(items));
    }

    public static <T> List<T> g() {
        return CollectionsKt.emptyList();
    }

    public static <T> List<T> g0(Iterable<? extends T> items, Comparator<? super T> comparator) {
        return CollectionsKt.sortedWith(items, comparator);
    }

    @SafeVarargs
    public static <T> List<T> j(T... elements) {
        return CollectionsKt.listOf(elements);
    }

    @SafeVarargs
    public static <T> List<T> k(T... elements) {
        // Null elements are skipped, so k(a, null, b) yields [a, b].
        return CollectionsKt.listOfNotNull(elements);
    }

    public static <T> List<T> m0(Collection<? extends T> items) {
        return CollectionsKt.toMutableList(items);
    }

    /**
     * Throws NoSuchElementException on an empty list, while O returns null instead.
     */
    public static <T> T N(List<? extends T> items) {
        return CollectionsKt.first(items);
    }

    public static <T> T O(List<? extends T> items) {
        return CollectionsKt.firstOrNull(items);
    }

    /**
     * Never returns normally: the Kotlin helper throws to report an index that overflowed int.
     */
    public static void o() {
        CollectionsKt.throwIndexOverflow();
    }

    public static <T> List<T> o0(Iterable<? extends T> items) {
        return CollectionsKt.toList(items);
    }

    public static void p() {
        CollectionsKt.throwCountOverflow();
    }

    /**
     * Gives the size when items is a Collection and defaultSize otherwise, as a hint for initial
     * capacity.
     */
    public static <T> int q(Iterable<? extends T> items, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(items, defaultSize);
    }
}
