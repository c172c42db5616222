/*
 * NavArgsLazy calls invoke for the bundle that the fragment's ContentPickerArgs are parsed from,
 * when the arguments are first read.
 */
package com.dorterel.app.live.ui.contentpicker;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Supplies the fragment's arguments to the navigation args lazy
public final class FragmentArgumentsLazy extends Lambda<Bundle> implements Function0<Bundle> {

    public FragmentArgumentsLazy(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Bundle invoke() {
        Bundle arguments = fragment.getArguments();
        // Without a bundle there is nothing to parse, so the first read fails with an
        // IllegalStateException that names the fragment.
        if (arguments == null) {
            throw new IllegalStateException("Fragment " + fragment + " has null arguments");
        }
        return arguments;
    }

    final Fragment fragment;
}
