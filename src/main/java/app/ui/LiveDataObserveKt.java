/*
 * Registers LiveData observers, bound to a lifecycle owner, that skip null values; observe only
 * forwards to observeNonNull.
 */
package app.ui;

import ah.Intrinsics;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LiveDataObserveKt {

    public static final <T> void observeNonNull(LiveData<T> $this$observeNonNull, LifecycleOwner lifecycleOwner, Function1<? super T, Unit> observer) {
        Intrinsics.checkNotNullParameter($this$observeNonNull, "<this>");
        Intrinsics.checkNotNullParameter(lifecycleOwner, "owner");
        Intrinsics.checkNotNullParameter(observer, "observer");
        $this$observeNonNull.observe(lifecycleOwner, t -> {
            // Null emissions are dropped here, so the callback sees only non-null values, and a
            // LiveData reset to null goes unnoticed by it.
            if (t != null) {
                observer.invoke(t);
            }
        });
    }

    // The name the settings screen calls; like observeNonNull.
    public static final <T> void observe(LiveData<T> liveData, LifecycleOwner lifecycleOwner, Function1<? super T, Unit> observer) {
        observeNonNull(liveData, lifecycleOwner, observer);
    }

}
