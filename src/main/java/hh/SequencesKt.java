package hh;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

/** kotlin.sequences.SequencesKt under its real simple name, for callers that import it so. */
public final class SequencesKt {
    private SequencesKt() {
    }

    /** filter. */
    public static <T> i_2<T> l(Sequence<? extends T> sequence, Function1<? super T, Boolean> predicate) {
        return l_2.l(sequence, predicate);
    }

    /** map. */
    public static <T, R> i_2<R> t(Sequence<? extends T> sequence, Function1<? super T, ? extends R> transform) {
        return l_2.t(sequence, transform);
    }

    /** toList. */
    public static <T> java.util.List<T> x(Sequence<? extends T> sequence) {
        return l_2.x(sequence);
    }
}
