/*
 * Zero-argument callback that runs the retry action carried by an error state; invoke delegates to
 * retry and returns Unit.
 */
package com.dorterel.app.live.ui.savedcontent;

import app.bucket.state.BucketContentState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class UnsortedFragmentDeleteAction extends Lambda implements Function0 {
    final BucketContentState state;

    UnsortedFragmentDeleteAction(BucketContentState state) {
        super(0);
        this.state = state;
    }

    @Override
    public Object invoke() {
        retry();
        return Unit.INSTANCE;
    }

    /**
     * The stored state must be a BucketContentState.Error, or this cast throws ClassCastException.
     */
    public final void retry() {
        ((BucketContentState.Error) this.state).getRetryAction().invoke();
    }
}
