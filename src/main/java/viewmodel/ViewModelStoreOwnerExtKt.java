/*
 * Resolves a view model for any ViewModelStoreOwner from Koin's global root scope. It hands
 * pi.a_2.b the owner, the saved-state registry when the owner provides one, and the caller's
 * parameter function.
 */
package viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.savedstate.SavedStateRegistryOwner;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

import org.koin.core.context.GlobalContext;
import org.koin.core.qualifier.Qualifier;

/** org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt (Koin 2.1): getViewModel. */
public final class ViewModelStoreOwnerExtKt {
    private ViewModelStoreOwnerExtKt() {
    }

    @SuppressWarnings("unchecked")
    public static <T> T getViewModel(final ViewModelStoreOwner owner, Qualifier qualifier, KClass<?> clazz, Function0 parameters) {
        // Owners that do not implement SavedStateRegistryOwner pass null as the registry.
        final SavedStateRegistryOwner registry = owner instanceof SavedStateRegistryOwner ? (SavedStateRegistryOwner) owner : null;
        // GlobalContext.get() needs Koin to be started; the root scope is wrapped anew on every
        // call.
        aj.a_2 scope = new aj.a_2(GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope());
        ViewModel viewModel = pi.a_2.b(scope, qualifier, null, () -> new ji.a_2(owner, registry), (KClass<ViewModel>) clazz, parameters);
        // The cast is unchecked, so a mismatched T only fails where the caller uses the result.
        return (T) viewModel;
    }
}
