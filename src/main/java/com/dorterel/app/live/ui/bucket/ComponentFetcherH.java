package com.dorterel.app.live.ui.bucket;

/**
 * Zero-argument function that, on each call, passes the stored ComponentCallbacks to fi.a_2.a and
 * calls g on that result with the Kotlin class of contentactions.ContentActionsViewModel, the
 * stored qualifier and the parameters supplier, returning what g returns.
 */
public final class ComponentFetcherH extends ah.Lambda implements zg.Function0 {
    final android.content.ComponentCallbacks callbacks;
    final value.strings.Qualifier qualifier;
    final zg.Function0 parameters;

    public ComponentFetcherH(android.content.ComponentCallbacks callbacks, value.strings.Qualifier qualifier, zg.Function0 parameters) {
        super(0);
        this.callbacks = callbacks;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    /**
     * No result is stored, so each call repeats the lookup.
     */
    @Override
    public final Object invoke() {
        android.content.ComponentCallbacks callbacks = this.callbacks;
        value.strings.Qualifier qualifier = this.qualifier;
        zg.Function0 parameters = this.parameters;
        return fi.a_2.a(callbacks).g(ah.Reflection.getOrCreateKotlinClass(contentactions.ContentActionsViewModel.class), qualifier, parameters);
    }
}
