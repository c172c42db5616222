/*
 * Resolves a view model through ViewModelStoreOwnerExtKt, passing the fragment itself as the store
 * owner along with the caller's qualifier, class and parameters.
 */
package viewmodel;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

import org.koin.core.qualifier.Qualifier;

/** org.koin.androidx.viewmodel.ext.android.FragmentExtKt (Koin 2): getViewModel with the fragment as owner. */
public final class FragmentExtKt {
    private FragmentExtKt() {
    }

    public static <T> T getViewModel(Fragment fragment, Qualifier qualifier, KClass<?> clazz, Function0 parameters) {
        return ViewModelStoreOwnerExtKt.getViewModel(fragment, qualifier, clazz, parameters);
    }
}
