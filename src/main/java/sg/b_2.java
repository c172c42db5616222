/*
 * Static forwarders to the Kotlin coroutine intrinsics. a creates a coroutine from a receiver
 * block without starting or intercepting it. b wraps a continuation with its context's
 * interceptor. c returns the marker a suspending function gives back when it has not finished yet.
 */
package sg;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

/** kotlin.coroutines.intrinsics.IntrinsicsKt under its shrunk name. */
public final class b_2 {
    private b_2() {
    }

    public static <R, T> Continuation<kotlin.Unit> a(Function2<? super R, ? super Continuation<? super T>, ?> block, R receiver, Continuation<? super T> completion) {
        return IntrinsicsKt.createCoroutineUnintercepted(block, receiver, completion);
    }

    public static <T> Continuation<T> b(Continuation<? super T> continuation) {
        return IntrinsicsKt.intercepted((Continuation<T>) continuation);
    }

    public static Object c() {
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }
}
