/*
 * Supplies the fragment's argument bundle to the navigation-argument lazy in CreateBucketFragment.
 * Each invoke reads getArguments() from the held fragment and throws IllegalStateException naming
 * that fragment when the bundle is null, so a caller never receives a null bundle.
 */
package com.dorterel.app.live.ui.createbucket;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CreateBucketFragment$args extends Lambda<Bundle> implements Function0<Bundle> {
    final Fragment $this_navArgs;
    
    public CreateBucketFragment$args(Fragment fragment) {
        super(0);
        this.$this_navArgs = fragment;
    }
    
    @Override
    public final Bundle invoke() {
        Bundle arguments = this.$this_navArgs.getArguments();
        if (arguments == null) {
            throw new IllegalStateException((new StringBuilder()).append("Fragment ").append(this.$this_navArgs).append(" has null arguments").toString());
        } else {
            return arguments;
        }
    }
}
