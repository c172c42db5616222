package app.state;

import androidx.lifecycle.SavedStateHandle;

import org.koin.core.parameter.ParametersHolder;

/** Definition parameters with the SavedStateHandle put first (Koin's state view model parameters). */
public final class StateParameters {
    private StateParameters() {
    }

    public static ParametersHolder create(SavedStateHandle handle, ParametersHolder parameters) {
        return parameters.insert(0, handle);
    }
}
