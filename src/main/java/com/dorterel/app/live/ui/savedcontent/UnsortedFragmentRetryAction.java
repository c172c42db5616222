package com.dorterel.app.live.ui.savedcontent;

import app.bucket.state.BucketContentState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Retry offered for a failed content action. The captured state must be BucketContentState.Error.
 */
final class UnsortedFragmentRetryAction extends Lambda implements Function0 {
    final BucketContentState state;

    UnsortedFragmentRetryAction(BucketContentState state) {
        super(0);
        this.state = state;
    }

    @Override
    public Object invoke() {
        ((BucketContentState.Error) this.state).getRetryAction().invoke();
        return Unit.INSTANCE;
    }
}
