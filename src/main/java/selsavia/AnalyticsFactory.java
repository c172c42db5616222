package selsavia;

import ah.m_2;
import ah.s_2;

import android.content.ComponentCallbacks;

import app.tracking.EventSender;

import zg.a_2;

/**
 * Resolves EventSender through fi.a_2.a on the captured ComponentCallbacks. Qualifier and
 * parameters are passed through unchanged, and SelsaViaDialogFragment passes null for both.
 */
public final class AnalyticsFactory extends m_2 implements a_2 {
    final ComponentCallbacks $this_inject;
    final yi.a_2 $qualifier;
    final a_2 $parameters;

    public AnalyticsFactory(ComponentCallbacks $receiver, yi.a_2 $qualifier, a_2 $parameters) {
        super(0);
        this.$this_inject = $receiver;
        this.$qualifier = $qualifier;
        this.$parameters = $parameters;
    }

    @Override
    public final Object invoke() {
        ComponentCallbacks $receiver$iv = this.$this_inject;
        yi.a_2 qualifier$iv = this.$qualifier;
        a_2 parameters$iv = this.$parameters;
        return fi.a_2.a($receiver$iv).g(s_2.b(EventSender.class), qualifier$iv, parameters$iv);
    }
}
