package runtime;

/** kotlin.jvm.internal.Lambda under a long name. */
public abstract class Lambda<R> extends ah.m_2<R> {
    public Lambda(int arity) {
        super(arity);
    }
}
