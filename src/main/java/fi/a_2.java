package fi;

import android.content.ComponentCallbacks;

/** org.koin.android.ext.android.ComponentCallbackExtKt: a = getKoin, handed back as qi.a_2. */
public final class a_2 {
    private a_2() {
    }

    public static qi.a_2 a(ComponentCallbacks callbacks) {
        return new qi.a_2(koin.ComponentCallbackExtKt.getKoin(callbacks));
    }
}
