/*
 * Returns a view model for a fragment by handing the fragment, Koin qualifier, view model class
 * and parameter function unchanged to viewmodel.SharedViewModelExtKt.getSharedViewModel.
 */
package li;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

import org.koin.core.qualifier.Qualifier;

/** viewmodel.SharedViewModelExtKt.getSharedViewModel under its shrunk name. */
public final class a_2 {
    private a_2() {
    }

    public static <T> T a(Fragment fragment, Qualifier qualifier, KClass<?> clazz, Function0 parameters) {
        return viewmodel.SharedViewModelExtKt.getSharedViewModel(fragment, qualifier, clazz, parameters);
    }
}
