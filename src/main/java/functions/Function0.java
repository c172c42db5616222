package functions;

/** kotlin.jvm.functions.Function0 under a long name. */
public interface Function0<R> extends zg.a_2<R> {
}
