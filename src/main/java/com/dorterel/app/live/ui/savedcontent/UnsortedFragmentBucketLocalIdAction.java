/*
 * Two-argument callback that reloads the fragment's unsorted content when the reported bucket
 * local id matches the fragment's own bucket id. The first argument is checked for null and
 * otherwise ignored.
 */
package com.dorterel.app.live.ui.savedcontent;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class UnsortedFragmentBucketLocalIdAction extends Lambda implements Function2 {
    final UnsortedFragment fragment;

    UnsortedFragmentBucketLocalIdAction(UnsortedFragment fragment) {
        super(2);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // Both arguments must be Strings; anything else fails the cast before the null checks run.
        invoke((String) p1, (String) p2);
        return Unit.INSTANCE;
    }

    public final void invoke(String action, final String bucketLocalId) {
        Intrinsics.checkNotNullParameter(action, "$noName_0");
        Intrinsics.checkNotNullParameter(bucketLocalId, "bucketLocalId");
        // Uses exact string equality, so another bucket's id leaves the content untouched.
        if (Intrinsics.areEqual(bucketLocalId, UnsortedFragment.access$getBucketId(this.fragment))) {
            UnsortedFragment.access$getViewModel(this.fragment).getUnsortedContent();
        }
    }
}
