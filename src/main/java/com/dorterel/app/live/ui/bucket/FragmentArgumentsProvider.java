/*
 * Supplies the fragment's arguments Bundle on demand, reading getArguments when invoked rather
 * than when constructed.
 */
package com.dorterel.app.live.ui.bucket;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentArgumentsProvider extends Lambda<Bundle> implements Function0<Bundle> {

    final Fragment fragment;

    public FragmentArgumentsProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Bundle invoke() {
        Bundle b = this.fragment.getArguments();
        // A fragment without arguments fails fast with an IllegalStateException that names the
        // fragment, instead of handing null to the caller.
        if (b == null) {
            throw new IllegalStateException("Fragment " + this.fragment + " has null arguments");
        } else {
            return b;
        }
    }
}
