package t8;

/**
 * com.google.crypto.tink.PrimitiveWrapper under its shrunk name: a() = getPrimitiveClass,
 * b(set) = wrap. x_2.s registers it with Tink's Registry.
 */
public interface s_2<P> {
    Class<P> a();

    P b(r_2<P> set);
}
