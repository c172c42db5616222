/*
 * Returns the Koin container for a ComponentCallbacks, such as an Activity, by calling Koin's
 * Android extension function.
 */
package koin;

import android.content.ComponentCallbacks;

import org.koin.core.Koin;

/** org.koin.android.ext.android.ComponentCallbackExtKt. */
public final class ComponentCallbackExtKt {
    private ComponentCallbackExtKt() {
    }

    public static Koin getKoin(ComponentCallbacks callbacks) {
        return org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(callbacks);
    }
}
