/*
 * Supplies the fragment's argument bundle to NavArgsLazy, which builds ReceivedBucketFragmentArgs
 * from it. When the fragment has no arguments it throws an IllegalStateException that names the
 * fragment instead of returning null.
 */
package com.dorterel.app.live.ui.bucket;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ReadNavArguments extends Lambda<Bundle> implements Function0<Bundle> {
    final Fragment fragment;

    public ReadNavArguments(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Bundle invoke() {
        Bundle arguments = this.fragment.getArguments();
        if (arguments == null) {
            throw new IllegalStateException("Fragment " + this.fragment + " has null arguments");
        } else {
            return arguments;
        }
    }
}
