package com.dorterel.app.live.ui.savedcontent;

import app.transfer.state.ContentActionState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Retry offered for a failed content action. The captured state must be ContentActionState.Error.
 */
final class UnsortedFragmentRetryAction extends Lambda implements Function0 {
    final ContentActionState state;

    UnsortedFragmentRetryAction(ContentActionState state) {
        super(0);
        this.state = state;
    }

    @Override
    public Object invoke() {
        ((ContentActionState.Error) this.state).getRetryAction().invoke();
        return Unit.INSTANCE;
    }
}
