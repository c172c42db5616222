/*
 * Serves as the fragment's SYNCHRONIZED lazy initializer. invoke reaches the Koin container
 * through the given ComponentCallbacks and asks it for a UrlExtractor, passing the stored
 * qualifier and parameters through unchanged.
 */
package com.dorterel.app.live.ui.contentpicker;

import android.content.ComponentCallbacks;

import app.content.UrlExtractor;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import koin.ComponentCallbacksExtKt;
import org.koin.core.qualifier.Qualifier;

// Resolves the UrlExtractor from Koin on first access
public final class ShortcutStoreLazy extends Lambda implements Function0 {

    /**
     * The fragment passes itself here and null for both the qualifier and the parameters, so the
     * unqualified definition is requested.
     */
    final ComponentCallbacks callbacks;
    final Qualifier qualifier;
    final Function0 parameters;

    public ShortcutStoreLazy(ComponentCallbacks callbacks, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.callbacks = callbacks;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final UrlExtractor invoke() {
        ComponentCallbacks callbacks = this.callbacks;
        return (UrlExtractor) ComponentCallbacksExtKt.getKoin(callbacks).get(Reflection.getOrCreateKotlinClass(UrlExtractor.class), this.qualifier, this.parameters);
    }
}
