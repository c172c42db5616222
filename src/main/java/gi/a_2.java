/*
 * Registers an Android Context with the Koin application held by qi.b_2 and returns that same
 * qi.b_2, so setup calls can be chained.
 */
package gi;

import android.content.Context;

import org.koin.android.ext.koin.KoinExtKt;

/** org.koin.android.ext.koin.KoinExtKt: a = androidContext. */
public final class a_2 {
    private a_2() {
    }

    public static qi.b_2 a(qi.b_2 application, Context context) {
        KoinExtKt.androidContext(application.getApplication(), context);
        return application;
    }
}
