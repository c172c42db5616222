/*
 * Serves as the fragment's SYNCHRONIZED lazy initializer for media export. invoke asks the Koin
 * container reached through the given ComponentCallbacks for a MediaExporter, using the stored
 * qualifier and parameters, and the lazy keeps the result.
 */
package com.dorterel.app.live.ui.contentpicker;

import android.content.ComponentCallbacks;

import app.content.MediaExporter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import koin.ComponentCallbacksExtKt;
import org.koin.core.qualifier.Qualifier;

// Resolves the MediaExporter from Koin on first access
public final class UploadManagerLazy extends Lambda implements Function0 {

    /**
     * The values are stored unchanged; the fragment passes itself and two nulls, so the
     * unqualified definition is requested.
     */
    public UploadManagerLazy(ComponentCallbacks callbacks, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.callbacks = callbacks;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final MediaExporter invoke() {
        ComponentCallbacks callbacks = this.callbacks;
        return (MediaExporter) ComponentCallbacksExtKt.getKoin(callbacks).get(Reflection.getOrCreateKotlinClass(MediaExporter.class), this.qualifier, this.parameters);
    }

    final ComponentCallbacks callbacks;
    final Qualifier qualifier;
    final Function0 parameters;
}
