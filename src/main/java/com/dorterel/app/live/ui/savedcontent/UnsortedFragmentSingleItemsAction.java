package com.dorterel.app.live.ui.savedcontent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class UnsortedFragmentSingleItemsAction extends Lambda implements Function0 {
    final UnsortedFragment fragment;

    UnsortedFragmentSingleItemsAction(UnsortedFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        deleteSingleItems();
        return Unit.INSTANCE;
    }

    /**
     * The bucket id and the selection are read at call time, not at construction, so whatever is
     * selected now is what gets deleted.
     */
    public final void deleteSingleItems() {
        UnsortedFragment.access$getContentActionsViewModel(this.fragment).triggerDeleteContentFromSingleBucket(UnsortedFragment.access$getBucketId(this.fragment), UnsortedFragment.access$getSelectedContents(this.fragment), "single_items");
    }
}
