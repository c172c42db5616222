/*
 * Runs Kotlin sequence operations such as generation, filtering and mapping, and re-exposes each
 * resulting sequence as hh.i_2 through view. Everything stays lazy: nothing is evaluated until a
 * returned sequence is iterated, and x is the step that iterates and collects into a list.
 */
package hh;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/** kotlin.sequences.SequencesKt under its shrunk name; sequences come back as hh.i_2 views. */
public final class l_2 {
    private l_2() {
    }

    public static <T> i_2<T> e(kotlin.jvm.functions.Function0<? extends T> nextFunction) {
        // Generation ends at the first null that nextFunction returns, and the resulting sequence
        // can be iterated only once.
        return view(SequencesKt.generateSequence(nextFunction));
    }

    public static <R> i_2<R> f(Sequence<?> sequence, Class<R> type) {
        return view(SequencesKt.filterIsInstance(sequence, type));
    }

    public static <T> i_2<T> i(Sequence<? extends T> sequence) {
        return view(SequencesKt.filterNotNull(sequence));
    }

    public static <T> i_2<T> l(Sequence<? extends T> sequence, Function1<? super T, Boolean> predicate) {
        return view(SequencesKt.filter(sequence, predicate));
    }

    public static <T> i_2<T> m(Sequence<? extends T> sequence, Function1<? super T, Boolean> predicate) {
        return view(SequencesKt.filterNot(sequence, predicate));
    }

    public static <T, R> i_2<R> t(Sequence<? extends T> sequence, Function1<? super T, ? extends R> transform) {
        return view(SequencesKt.map(sequence, transform));
    }

    public static <T> List<T> x(Sequence<? extends T> sequence) {
        return SequencesKt.toList(sequence);
    }

    public static <T> i_2<T> view(Sequence<T> sequence) {
        // The lambda implements i_2's single iterator method by delegating to the Kotlin sequence,
        // so the view adds no buffering and follows the underlying sequence on every iteration.
        return sequence::iterator;
    }
}
