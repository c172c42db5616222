/*
 * Supplies a fragment's argument Bundle on demand and throws IllegalStateException, naming the
 * fragment, when it has none. SyncInfoBottomSheet hands it to NavArgsLazy, so arguments are read
 * only on first access.
 */
package com.dorterel.app.live.ui.home;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class Arguments extends Lambda<Bundle> implements Function0<Bundle> {
    final Fragment fragment;

    public Arguments(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Bundle invoke() {
        Bundle arguments;
        Fragment fragment = this.fragment;
        arguments = fragment.getArguments();
        if (arguments == null) {
            throw new IllegalStateException("Fragment " + fragment + " has null arguments");
        }
        return arguments;
    }
}
