/*
 * Two-argument callback that asks the fragment's view model to optionally fetch the latest remote
 * unsorted bucket content whenever the action is ACTION_BUCKET_SYNCED. The bucket id must be
 * non-null but is not compared.
 */
package com.dorterel.app.live.ui.savedcontent;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class UnsortedFragmentBucketSyncListener extends Lambda implements Function2 {
    final UnsortedFragment fragment;

    UnsortedFragmentBucketSyncListener(UnsortedFragment fragment) {
        super(2);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object action, Object bucketId) {
        // Non-String arguments fail the cast here.
        invoke((String) action, (String) bucketId);
        return Unit.INSTANCE;
    }

    public final void invoke(String action, String bucketLocalId) {
        Intrinsics.checkNotNullParameter(action, "action");
        Intrinsics.checkNotNullParameter(bucketLocalId, "$noName_1");
        // Exact, case-sensitive match; every other action string is ignored.
        if (Intrinsics.areEqual(action, "ACTION_BUCKET_SYNCED")) {
            UnsortedFragment.access$getViewModel(fragment).optionallyFetchLatestRemoteUnsortedBucketContent();
        }
    }
}
