/*
 * Coroutine stack frame whose caller frame comes from g; getStackTraceElement always returns null,
 * so these frames carry no source position.
 */
package tg;

import kotlin.coroutines.jvm.internal.CoroutineStackFrame;

/** kotlin.coroutines.jvm.internal.CoroutineStackFrame; g() is getCallerFrame. */
public interface e_2 extends CoroutineStackFrame {
    e_2 g();

    @Override
    default CoroutineStackFrame getCallerFrame() {
        return g();
    }

    @Override
    default StackTraceElement getStackTraceElement() {
        return null;
    }
}
