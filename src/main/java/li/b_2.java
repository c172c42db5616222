/*
 * Obtains a view model for a ViewModelStoreOwner by passing the owner, Koin qualifier, view model
 * class and parameter function unchanged to viewmodel.ViewModelStoreOwnerExtKt.getViewModel.
 */
package li;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

import org.koin.core.qualifier.Qualifier;

/** viewmodel.ViewModelStoreOwnerExtKt.getViewModel under its shrunk name. */
public final class b_2 {
    private b_2() {
    }

    public static <T> T a(ViewModelStoreOwner owner, Qualifier qualifier, KClass<?> clazz, Function0 parameters) {
        return viewmodel.ViewModelStoreOwnerExtKt.getViewModel(owner, qualifier, clazz, parameters);
    }
}
