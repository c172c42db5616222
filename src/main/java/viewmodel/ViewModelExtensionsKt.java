package viewmodel;

import android.os.Bundle;

import androidx.lifecycle.ViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;

/**
 * Resolves a ViewModel of the requested class. After null-checking the receiver, owner and class,
 * it passes a value taken from the receiver to a helper. The helper also gets the qualifier, state
 * and parameters, which may be null, and returns the instance.
 */
public final class ViewModelExtensionsKt {
    public static final <T extends ViewModel> T getViewModel(qi.a_2 receiver, yi.a_2 qualifier, Function0<Bundle> state,
            Function0<ji.a_2> owner, KClass<T> clazz, Function0<? extends xi.a_2> parameters) {
        Intrinsics.checkNotNullParameter(receiver, "$this$getViewModel");
        Intrinsics.checkNotNullParameter(owner, "owner");
        Intrinsics.checkNotNullParameter(clazz, "clazz");
        return pi.a_2.b(receiver.e().i(), qualifier, state, owner, clazz, parameters);
    }
}
