/*
 * Retry action for the user-fetch error dialog. It asks the fragment's UserViewModel to fetch the
 * user again, and the result reaches the observer that observeUser registered.
 */
package com.dorterel.app.live.ui.bucket;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class RefreshCollaborationAction extends Lambda implements Function0 {
    final ReceivedBucketFragment fragment;

    RefreshCollaborationAction(ReceivedBucketFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        ReceivedBucketFragment.getUserViewModelOf(this.fragment).fetchUser();
        return Unit.INSTANCE;
    }
}
