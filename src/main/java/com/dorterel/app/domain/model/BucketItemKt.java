/*
 * Decides whether a bucket item is read-only for a user. Only synced items can be read-only, and
 * for them BucketItemPermissions gives the answer; any other item returns false.
 */
package com.dorterel.app.domain.model;

import common.core.app.domain.bucket.BucketItemPermissions;

import kotlin.jvm.internal.Intrinsics;

public final class BucketItemKt {
    public static final boolean isReadOnly(BucketItem bucketItem, String userPublicId) {
        Intrinsics.checkParameterIsNotNull(bucketItem, "$this$isReadOnly");
        Intrinsics.checkParameterIsNotNull(userPublicId, "userPublicId");
        return (bucketItem instanceof BucketSyncedItem) && BucketItemPermissions.INSTANCE.isReadOnly(userPublicId, (BucketSyncedItem) bucketItem);
    }
}
