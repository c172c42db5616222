/*
 * Two-argument callback bound to a BucketDetailFragment that clears the fragment's selection when
 * the reported bucket local id equals the fragment's bucket id.
 */
package com.dorterel.app.live.ui.bucket;

final class BucketLocalIdMatchHandler extends ah.Lambda implements zg.Function2 {
    final com.dorterel.app.live.ui.bucket.BucketDetailFragment fragment;

    BucketLocalIdMatchHandler(com.dorterel.app.live.ui.bucket.BucketDetailFragment fragment) {
        super(2);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object action, Object bucketLocalId) {
        invoke((String) action, (String) bucketLocalId);
        return og.Unit.INSTANCE;
    }

    /**
     * The action argument is not consulted beyond its parameter check; an id of "b1", for example,
     * clears the selection only if the fragment's bucket id is also "b1".
     */
    public final void invoke(String action, String bucketLocalId) {
        ah.Intrinsics.checkNotNullParameter(action, "$noName_0");
        ah.Intrinsics.checkNotNullParameter(bucketLocalId, "bucketLocalId");
        if (ah.Intrinsics.areEqual(bucketLocalId, BucketDetailFragment.getBucketId(fragment))) {
            BucketDetailFragment.clearSelection(fragment);
        }
    }
}
