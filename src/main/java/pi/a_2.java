/*
 * Resolves a ViewModel from a Koin scope. It obtains the owner and packs the class, the qualifier,
 * the saved-state supplier and the parameters into a ViewModelParameter. It then asks an AndroidX
 * ViewModelProvider, built on the owner's store, for the instance.
 */
package pi;

import android.os.Bundle;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

import org.koin.androidx.viewmodel.ViewModelParameter;
import org.koin.androidx.viewmodel.ViewModelResolverKt;
import org.koin.core.qualifier.Qualifier;

/** org.koin.androidx.viewmodel.scope.ScopeExtKt: b = Scope.getViewModel. */
public final class a_2 {
    private a_2() {
    }

    @SuppressWarnings("unchecked")
    public static <T extends ViewModel> T b(aj.a_2 scope, Qualifier qualifier, Function0<Bundle> state,
            Function0<ji.a_2> owner, KClass<T> clazz, Function0 parameters) {
        // owner is invoked only once, and its store owner and state registry feed both the
        // parameter and the provider.
        ji.a_2 viewModelOwner = owner.invoke();
        ViewModelParameter<T> parameter = new ViewModelParameter<T>(clazz, qualifier, state, parameters,
                viewModelOwner.getStoreOwner(), viewModelOwner.getStateRegistry());
        // The provider's store keeps an existing view model under the same key, so repeated calls
        // return that one instead of building a new one through the picked factory.
        ViewModelProvider provider = new ViewModelProvider(viewModelOwner.getStoreOwner(),
                ViewModelResolverKt.pickFactory(scope.getScope(), parameter));
        return ViewModelResolverKt.resolveInstance(provider, parameter);
    }
}
