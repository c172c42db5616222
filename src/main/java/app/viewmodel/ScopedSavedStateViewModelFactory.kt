/*
 * Builds ViewModels from a Koin scope and gives them a SavedStateHandle. Construction throws
 * IllegalStateException when the parameters carry no stateRegistryOwner. Otherwise the AndroidX
 * base factory receives the owner and the default arguments and calls create with a handle. create
 * then resolves parameters.clazz under the qualifier.
 */
package app.viewmodel

import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import app.params.Parameters
import org.koin.core.scope.Scope
import app.state.StateParameters

class ScopedSavedStateViewModelFactory<T : ViewModel>(
    private val scope: Scope,
    val parameters: Parameters<T>
) : AbstractSavedStateViewModelFactory(
    parameters.stateRegistryOwner ?: throw IllegalStateException("Can't create SavedStateViewModelFactory without a proper stateRegistryOwner"),
    parameters.defaultArguments
) {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T =
        scope.get(parameters.clazz, parameters.qualifier, {
            // the definition parameters, combined with the saved state handle
            val definitionParameters = parameters.parameters?.invoke() ?: DefinitionParameters()
            StateParameters.create(handle, definitionParameters)
        }) as T
}
