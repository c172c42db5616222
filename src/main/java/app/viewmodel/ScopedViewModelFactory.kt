/*
 * Creates ViewModels by resolving parameters.clazz from a Koin scope with the given qualifier and
 * parameter supplier; the requested modelClass plays no part in the lookup.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.params.Parameters
import org.koin.core.scope.Scope

class ScopedViewModelFactory<T : ViewModel>(
    private val scope: Scope,
    private val parameters: Parameters<T>
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        scope.get(parameters.clazz, parameters.qualifier, parameters.parameters) as T
}
