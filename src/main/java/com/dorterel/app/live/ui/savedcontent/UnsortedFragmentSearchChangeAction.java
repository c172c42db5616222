package com.dorterel.app.live.ui.savedcontent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class UnsortedFragmentSearchChangeAction extends Lambda implements Function1 {
    final UnsortedFragment fragment;

    UnsortedFragmentSearchChangeAction(UnsortedFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    /**
     * The text itself is not passed on. Any change, including clearing to an empty string,
     * triggers the same optional sync.
     */
    public final void onSearchTextChanged(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        UnsortedFragment.access$getViewModel(this.fragment).optionallySyncUnsortedBucket();
    }

    @Override
    public Object invoke(Object p1) {
        onSearchTextChanged((String) p1);
        return Unit.INSTANCE;
    }
}
