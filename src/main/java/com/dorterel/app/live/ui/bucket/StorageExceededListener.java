/*
 * Reacts to cloud cache state updates by editing, in place, the adapter item list that the
 * fragment passed in. After an insertion, it hands that same list to the fragment's
 * scrollToTopIfNeeded. Because the insertion first checks for existing empty-state models,
 * repeated exceeded states do not stack duplicate items.
 */
package com.dorterel.app.live.ui.bucket;

import app.bucket.state.CloudCacheState;

import com.dorterel.app.domain.model.BucketItem;
import com.dorterel.app.domain.model.BucketType;
import com.dorterel.app.domain.model.CloudStorageKt;

import app.contentgrid.AdapterModel;
import app.contentgrid.BucketEmptyStateModel;
import app.contentgrid.EmptyItemModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class StorageExceededListener extends Lambda
    implements Function1 {

    /**
     * The caller's own list, not a copy, so the insertion below is visible to whatever else holds
     * it.
     */
    final List<AdapterModel> items;

    final BucketDetailFragment fragment;

    StorageExceededListener(List<AdapterModel> list, BucketDetailFragment bucketdetailfragment) {
        super(1);
        items = list;
        fragment = bucketdetailfragment;
    }

    // When storage is exceeded, adds an EmptyItemModel at index 1 of a private bucket's items,
    // unless an EmptyItemModel or a BucketEmptyStateModel is already there.
    public final void onStorageStatus(CloudCacheState it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // States other than CacheFetched are ignored, and so is a fetched state whose storage is
        // not exceeded.
        if (it instanceof CloudCacheState.CacheFetched) {
            Iterable iterable;
            boolean flag;
            if (CloudStorageKt.isStorageExceeded(((CloudCacheState.CacheFetched) it).getCloudStorage())) {
                iterable = items;
                Collection collection = new ArrayList();
                Iterator iterator = iterable.iterator();
                // Builds a filtered list only to test whether any element is an EmptyItemModel;
                // flag becomes true if at least one is found.
                do {
                    if (!iterator.hasNext()) {
                        break;
                    }
                    Object element = iterator.next();
                    if (element instanceof EmptyItemModel) {
                        collection.add(element);
                    }
                } while (true);
                if (collection.isEmpty()) {
                    flag = false;
                } else {
                    flag = true;
                }
                if (!flag) {
                    iterable = items;
                    Collection collection1 = new ArrayList();
                    iterator = iterable.iterator();
                    // Runs the same test for BucketEmptyStateModel, but only when no
                    // EmptyItemModel was found.
                    do {
                        if (!iterator.hasNext()) {
                            break;
                        }
                        Object element = iterator.next();
                        if (element instanceof BucketEmptyStateModel) {
                            collection1.add(element);
                        }
                    } while (true);
                    if (collection1.isEmpty()) {
                        flag = false;
                    } else {
                        flag = true;
                    }
                    if (!flag) {
                        BucketItem item = BucketDetailFragment.access$getBucketViewModel(fragment).getSelectedBucket();
                        // A null selected bucket yields a null type, which never equals Private,
                        // so nothing is inserted.
                        if (Intrinsics.areEqual(item == null ? null : item.getType(), BucketType.Private.INSTANCE)) {
                            // Inserting at index 1 leaves the first element in place, so [x, a, b]
                            // becomes [x, EmptyItemModel, a, b]. An empty list makes List.add
                            // throw IndexOutOfBoundsException.
                            items.add(1, EmptyItemModel.INSTANCE);
                            BucketDetailFragment.scrollToTopIfNeeded(fragment, items);
                        }
                    }
                }
            }
        }
    }

    @Override
    public Object invoke(Object obj) {
        // Casting to CloudCacheState means any other argument type throws ClassCastException
        // before the state checks run.
        onStorageStatus((CloudCacheState)obj);
        return Unit.INSTANCE;
    }

}
