/*
 * Retry action for the follow-error dialog. It reloads through loadBucketOf, which hides the
 * footer and requests the received url again.
 */
package com.dorterel.app.live.ui.bucket;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class RetryInvitationAction extends Lambda implements Function0 {
    final ReceivedBucketFragment fragment;

    RetryInvitationAction(ReceivedBucketFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        ReceivedBucketFragment.loadBucketOf(this.fragment);
        return Unit.INSTANCE;
    }
}
