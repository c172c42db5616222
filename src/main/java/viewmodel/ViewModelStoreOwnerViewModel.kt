/*
 * Gives any store owner a lazily resolved view model delegate; the lookup runs through
 * ViewModelStoreOwnerExtKt on first access, using the reified class.
 */
package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/** ViewModelStoreOwner.viewModel of org.koin.androidx.viewmodel.ext.android (Koin 2), over ViewModelStoreOwnerExtKt. */
inline fun <reified T : ViewModel> ViewModelStoreOwner.viewModel(
    qualifier: Qualifier? = null,
    noinline parameters: ParametersDefinition? = null
): Lazy<T> = lazy(LazyThreadSafetyMode.NONE) {
    // LazyThreadSafetyMode.NONE uses no locking, so the first access must not race across threads.
    ViewModelStoreOwnerExtKt.getViewModel<T>(this, qualifier, T::class, parameters)
}
