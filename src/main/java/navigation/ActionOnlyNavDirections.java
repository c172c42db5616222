/*
 * Navigation directions that carry only an action id. Every call goes to an AndroidX
 * ActionOnlyNavDirections built in the constructor, whose arguments bundle is empty; through this
 * package's NavDirections it also counts as AndroidX NavDirections.
 */
package navigation;

import android.os.Bundle;

/**
 * androidx.navigation.ActionOnlyNavDirections under this package.
 */
public final class ActionOnlyNavDirections implements NavDirections {
    private final androidx.navigation.ActionOnlyNavDirections real;

    public ActionOnlyNavDirections(int actionId) {
        this.real = new androidx.navigation.ActionOnlyNavDirections(actionId);
    }

    @Override
    public int getActionId() {
        return real.getActionId();
    }

    @Override
    public Bundle getArguments() {
        return real.getArguments();
    }
}
