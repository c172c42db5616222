/*
 * Resolves ContentMetadataHelper through Koin for the matching lazy property of
 * CreateBucketFragment. The constructor keeps the component, qualifier and parameter function, and
 * invoke passes all three to the Koin instance found for that component, keyed by the
 * ContentMetadataHelper class. The fragment supplies null for both qualifier and parameters, and
 * its synchronized lazy calls invoke only on first access.
 */
package com.dorterel.app.live.ui.createbucket;

import android.content.ComponentCallbacks;

import app.content2.ContentMetadataHelper;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.qualifier.Qualifier;

public final class CreateBucketFragment$contentHelper extends Lambda<Object> implements Function0<Object> {
    final ComponentCallbacks $this_inject;
    final Qualifier $qualifier;
    final Function0 $parameters;
    
    public CreateBucketFragment$contentHelper(ComponentCallbacks callbacks, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.$this_inject = callbacks;
        this.$qualifier = qualifier;
        this.$parameters = parameters;
    }
    
    @Override
    public final Object invoke() {
        ComponentCallbacks callbacks = this.$this_inject;
        Qualifier qualifier = this.$qualifier;
        Function0 parameters = this.$parameters;
        return ComponentCallbackExtKt.getKoin(callbacks).get(Reflection.getOrCreateKotlinClass(ContentMetadataHelper.class), qualifier, parameters);
    }
}
