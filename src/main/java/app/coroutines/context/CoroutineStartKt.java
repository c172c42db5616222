/*
 * Starts block on receiver with completion. The two sg.b_2 helpers turn these into a continuation,
 * which is then resumed once with m_2.a applied to s_2.a.
 */
package app.coroutines.context;

import ah.l_2;

import kotlin.coroutines.Continuation;

import og.m_2;
import og.s_2;

import zg.p_2;

public final class CoroutineStartKt {
    public static final <R, T> void startCoroutine(p_2<? super R, ? super Continuation<? super T>, ? extends Object> block, R receiver, Continuation<? super T> completion) {
        l_2.f(block, "<this>");
        l_2.f(completion, "completion");
        Continuation continuation = sg.b_2.b(sg.b_2.a(block, receiver, completion));
        m_2.a_2 resultCompanion = m_2.n;
        continuation.resumeWith(m_2.a(s_2.a));
    }
}
