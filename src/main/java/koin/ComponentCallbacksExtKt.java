/*
 * Offers the same Koin lookup under a second class name; getKoin calls the same Koin extension, so
 * both classes give identical results.
 */
package koin;

import android.content.ComponentCallbacks;

import org.koin.core.Koin;

/** org.koin.android.ext.android.ComponentCallbacksExtKt (Koin 2 name of ComponentCallbackExtKt). */
public final class ComponentCallbacksExtKt {
    private ComponentCallbacksExtKt() {
    }

    public static Koin getKoin(ComponentCallbacks callbacks) {
        return org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(callbacks);
    }
}
