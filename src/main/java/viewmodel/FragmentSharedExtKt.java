/*
 * Forwards to SharedViewModelExtKt, which resolves the view model with the fragment's activity as
 * the store owner, not the fragment, and passes the other arguments unchanged.
 */
package viewmodel;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

import org.koin.core.qualifier.Qualifier;

/** org.koin.androidx.viewmodel.ext.android.FragmentSharedExtKt (Koin 2): getSharedViewModel. */
public final class FragmentSharedExtKt {
    private FragmentSharedExtKt() {
    }

    public static <T> T getSharedViewModel(Fragment fragment, Qualifier qualifier, KClass<?> clazz, Function0 parameters) {
        return SharedViewModelExtKt.getSharedViewModel(fragment, qualifier, clazz, parameters);
    }
}
