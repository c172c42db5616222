/*
 * Passes arity, receiver, owner, name, signature and flags to FunctionReferenceImpl, and also
 * keeps the receiver in o so subclasses can read it directly.
 */
package ah;

import kotlin.jvm.internal.FunctionReferenceImpl;

/** kotlin.jvm.internal.FunctionReferenceImpl; o is the bound receiver (CallableReference.receiver). */
public abstract class k_2 extends FunctionReferenceImpl {
    protected final Object o;

    public k_2(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
        this.o = receiver;
    }
}
