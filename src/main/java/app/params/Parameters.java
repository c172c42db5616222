/*
 * Wraps a Koin ViewModelParameter and exposes its fields through older getter names. Most getters
 * delegate directly; getStateRegistryOwner maps to getRegistryOwner, and getDefaultArguments
 * unwraps the state supplier.
 */
package app.params;

import android.os.Bundle;

import androidx.savedstate.SavedStateRegistryOwner;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

import org.koin.androidx.viewmodel.ViewModelParameter;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.Qualifier;

/** org.koin.androidx.viewmodel.ViewModelParameter in its Koin 2.1 shape. */
public final class Parameters<T> {
    private final ViewModelParameter<T> parameter;

    public Parameters(ViewModelParameter<T> parameter) {
        this.parameter = parameter;
    }

    public KClass<T> getClazz() {
        return parameter.getClazz();
    }

    public Qualifier getQualifier() {
        return parameter.getQualifier();
    }

    public Function0<ParametersHolder> getParameters() {
        return parameter.getParameters();
    }

    public SavedStateRegistryOwner getStateRegistryOwner() {
        return parameter.getRegistryOwner();
    }

    public Bundle getDefaultArguments() {
        // Returns null when no state supplier is set; otherwise it invokes the supplier anew on
        // each call, so the Bundle is not cached.
        return parameter.getState() == null ? null : parameter.getState().invoke();
    }
}
