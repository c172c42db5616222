/*
 * Supplies a fragment's argument Bundle on demand. It reads the arguments at each invoke, so later
 * changes are seen, and throws IllegalStateException naming the fragment when no arguments were
 * set.
 */
package com.dorterel.app.live.ui.savedcontent;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UnsortedFragmentArgumentsProvider extends Lambda<Bundle> implements Function0<Bundle> {
    final Fragment fragment;

    public UnsortedFragmentArgumentsProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Bundle invoke() {
        Bundle arguments = this.fragment.getArguments();
        // There is no fallback to an empty Bundle: the caller gets either the real arguments or
        // the exception.
        if (arguments == null) {
            throw new IllegalStateException("Fragment " + this.fragment + " has null arguments");
        } else {
            return arguments;
        }
    }
}
