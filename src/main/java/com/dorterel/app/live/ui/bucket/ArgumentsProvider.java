/*
 * Supplies a fragment's argument bundle on demand, and throws IllegalStateException naming the
 * fragment when no bundle was set. BucketCollaboratorsBottomSheet uses it as the bundle source for
 * its navigation arguments.
 */
package com.dorterel.app.live.ui.bucket;

import ah.Lambda;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import zg.Function0;

public final class ArgumentsProvider extends Lambda<Bundle> implements Function0<Bundle> {
    final Fragment fragment;

    public ArgumentsProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Bundle invoke() {
        Bundle arguments = this.fragment.getArguments();
        if (arguments != null) {
            return arguments;
        } else {
            throw new IllegalStateException("Fragment " + this.fragment + " has null arguments");
        }
    }
}
