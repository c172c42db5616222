/*
 * Looks up a view model against the activity hosting the fragment instead of the fragment itself,
 * and passes the remaining arguments unchanged to ViewModelStoreOwnerExtKt.
 */
package viewmodel;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

import org.koin.core.qualifier.Qualifier;

/** org.koin.androidx.viewmodel.ext.android.SharedViewModelExtKt (Koin 2.1): the activity's view model. */
public final class SharedViewModelExtKt {
    private SharedViewModelExtKt() {
    }

    public static <T> T getSharedViewModel(Fragment fragment, Qualifier qualifier, KClass<?> clazz, Function0 parameters) {
        // requireActivity throws IllegalStateException when the fragment is not attached, so this
        // call must run while the fragment is attached.
        return ViewModelStoreOwnerExtKt.getViewModel(fragment.requireActivity(), qualifier, clazz, parameters);
    }
}
