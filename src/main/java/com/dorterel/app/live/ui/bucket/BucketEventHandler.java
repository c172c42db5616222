/*
 * Kotlin one-argument callback that calls onRefreshDone on the held fragment for each
 * SelectableGridItem it receives. The item is checked for null but not otherwise read.
 */
package com.dorterel.app.live.ui.bucket;

import app.contentgrid.SelectableGridItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class BucketEventHandler extends Lambda
    implements Function1 {


    final BucketDetailFragment fragment;

    BucketEventHandler(BucketDetailFragment bucketdetailfragment) {
        super(1);
        fragment = bucketdetailfragment;
    }

    public final void onEventReceived(SelectableGridItem it) {
        Intrinsics.checkNotNullParameter(it, "it");
        BucketDetailFragment.access$onRefreshDone(fragment);
    }

    /**
     * The cast means any argument that is not a SelectableGridItem throws ClassCastException.
     */
    @Override
    public Object invoke(Object obj) {
        onEventReceived((SelectableGridItem)obj);
        return Unit.INSTANCE;
    }

}
