/*
 * Listens for cloud cache state. Once fetched storage is reported exceeded, it inserts one
 * EmptyItemModel into the fragment's item list at index 1 and pushes the list back to the
 * fragment. Other states, storage within limits, or a list already holding an EmptyItemModel or
 * HiddenState leave everything unchanged.
 */
package com.dorterel.app.live.ui.savedcontent;

import app.bucket.state.CloudCacheState;

import app.contentgrid.AdapterModel;
import app.contentgrid.EmptyItemModel;
import app.contentgrid.HiddenState;

import com.dorterel.app.domain.model.CloudStorageKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class UnsortedFragmentStorageExceededHandler extends Lambda implements Function1 {
    /**
     * Mutated in place, so it must be a mutable list with at least one element when an insert
     * happens; otherwise add(1, ...) throws.
     */
    final List<AdapterModel> items;
    final UnsortedFragment fragment;

    UnsortedFragmentStorageExceededHandler(List<AdapterModel> items, UnsortedFragment fragment) {
        super(1);
        this.items = items;
        this.fragment = fragment;
    }

    public final void onCloudStateChanged(CloudCacheState it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Any state other than CacheFetched is ignored.
        if (it instanceof CloudCacheState.CacheFetched && CloudStorageKt.isStorageExceeded(((CloudCacheState.CacheFetched) it).getCloudStorage())) {
            Iterable allItems = this.items;
            Collection emptyItems = new ArrayList<>();
            for (Object element : allItems) {
                if (element instanceof EmptyItemModel) {
                    emptyItems.add(element);
                }
            }
            // Insert the item only if the list holds neither an EmptyItemModel nor a HiddenState.
            if (emptyItems.isEmpty()) {
                Iterable itemsToCheck = this.items;
                Collection hiddenItems = new ArrayList<>();
                for (Object element : itemsToCheck) {
                    if (element instanceof HiddenState) {
                        hiddenItems.add(element);
                    }
                }
                if (hiddenItems.isEmpty()) {
                    // Example: [X, A, B] becomes [X, EmptyItemModel, A, B]. A later exceeded event
                    // then finds the EmptyItemModel and does not insert a second one.
                    this.items.add(1, EmptyItemModel.INSTANCE);
                    UnsortedFragment.access$updateContents(this.fragment, this.items);
                }
            }
        }
    }

    @Override
    public Object invoke(Object p1) {
        // A non-CloudCacheState argument fails this cast.
        onCloudStateChanged((CloudCacheState) p1);
        return Unit.INSTANCE;
    }
}
