/*
 * Zero-argument action bound to a BucketDetailFragment that, when invoked, calls
 * refreshSharingState on the object returned by getSharingStateOf for that fragment.
 */
package com.dorterel.app.live.ui.bucket;

final class RefreshBucketAction extends ah.Lambda implements zg.Function0 {
    final com.dorterel.app.live.ui.bucket.BucketDetailFragment fragment;

    RefreshBucketAction(com.dorterel.app.live.ui.bucket.BucketDetailFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        refresh();
        return og.Unit.INSTANCE;
    }

    public final void refresh() {
        BucketDetailFragment.getSharingStateOf(fragment).refreshSharingState();
    }
}
