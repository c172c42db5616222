/*
 * Pairs the ViewModelStoreOwner that holds a view model with the SavedStateRegistryOwner that
 * supplies its saved state. Both are stored exactly as given, null included, and read back
 * unchanged.
 */
package ji;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.savedstate.SavedStateRegistryOwner;

/** org.koin.androidx.viewmodel.ViewModelOwner (final in Koin) under its shrunk name. */
public final class a_2 {
    private final ViewModelStoreOwner storeOwner;
    private final SavedStateRegistryOwner stateRegistry;

    public a_2(ViewModelStoreOwner storeOwner, SavedStateRegistryOwner stateRegistry) {
        this.storeOwner = storeOwner;
        this.stateRegistry = stateRegistry;
    }

    public ViewModelStoreOwner getStoreOwner() {
        return storeOwner;
    }

    public SavedStateRegistryOwner getStateRegistry() {
        return stateRegistry;
    }
}
