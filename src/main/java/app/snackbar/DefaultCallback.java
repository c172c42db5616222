/*
 * Shared do-nothing zero-argument callback: invoke runs the empty invokeVoid and returns s_2.a,
 * and SnackbarBuilder uses INSTANCE as its default.
 */
package app.snackbar;

import ah.m_2;

import og.s_2;

import zg.a_2;

final class DefaultCallback extends m_2 implements a_2 {
    public static final DefaultCallback INSTANCE = new DefaultCallback();

    @Override
    public Object invoke() {
        invokeVoid();
        return s_2.a;
    }

    DefaultCallback() {
        super(0);
    }


    public final void invokeVoid() {
    }
}
