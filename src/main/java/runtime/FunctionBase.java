package runtime;

/** kotlin.jvm.internal.Lambda as the base of Koin definition lambdas (super(arity)). */
public abstract class FunctionBase<R> extends ah.m_2<R> {
    public FunctionBase(int arity) {
        super(arity);
    }
}
