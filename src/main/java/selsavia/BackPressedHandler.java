package selsavia;

import ah.m_2;

import androidx.activity.OnBackPressedCallback;

import og.s_2;

import zg.l_2;

/**
 * Stateless, so one shared INSTANCE serves every dialog. The Object overload casts its argument
 * and returns s_2.a.
 */
final class BackPressedHandler extends m_2 implements l_2 {
    public static final BackPressedHandler INSTANCE = new BackPressedHandler();

    BackPressedHandler() {
        super(1);
    }

    @Override
    public Object invoke(Object callback) {
        this.invoke((OnBackPressedCallback)callback);
        return s_2.a;
    }

    // Consumes back presses without doing anything, so the dialog cannot be dismissed with back.
    public final void invoke(OnBackPressedCallback $this$addCallback) {
    }
}
