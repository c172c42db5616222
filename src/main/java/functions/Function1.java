package functions;

/** kotlin.jvm.functions.Function1 under a long name. */
public interface Function1<P1, R> extends zg.l_2<P1, R> {
}
