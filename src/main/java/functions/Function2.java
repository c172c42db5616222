package functions;

/** kotlin.jvm.functions.Function2 under a long name. */
public interface Function2<P1, P2, R> extends zg.p_2<P1, P2, R> {
}
