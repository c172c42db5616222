/*
 * Supplies the fragment's arguments bundle to NavArgsLazy, which builds GarveVelFragmentArgs from
 * it on first access. When the fragment has no arguments, this throws IllegalStateException with
 * the fragment in the message, so every argument-derived lazy in the fragment fails on its first
 * read.
 */
package com.dorterel.app.live.ui.garvevel;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class GarveVelNavArgsProvider extends Lambda<Bundle> implements Function0<Bundle> {
    final Fragment $this_navArgs;

    public GarveVelNavArgsProvider(final Fragment $this_navArgs) {
        super(0);
        this.$this_navArgs=$this_navArgs;
    }

    @Override
    public final Bundle invoke() {
        Bundle arguments=this.$this_navArgs.getArguments();
        if(arguments==null) {
            StringBuilder stringBuilder=new StringBuilder();
            stringBuilder.append("Fragment ");
            stringBuilder.append(this.$this_navArgs);
            stringBuilder.append(" has null arguments");
            throw new IllegalStateException(stringBuilder.toString());
        }
        return arguments;
    }
}
