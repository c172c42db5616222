/*
 * Wraps an androidx NavController and forwards each call to it. Q and navigate both navigate by
 * directions, S pops the back stack and U navigates up, each returning the androidx result.
 * Destination listeners are adapted so they receive this wrapper and a NavDestination wrapper.
 */
package d1;

import android.os.Bundle;

/**
 * androidx.navigation.NavController under this package: wraps the real controller and carries
 * the shrunk members the project calls.
 */
public final class NavController {
    public final androidx.navigation.NavController real;

    public NavController(androidx.navigation.NavController real) {
        this.real = real;
    }

    public interface OnDestinationChangedListener {
        void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments);
    }

    public void Q(androidx.navigation.NavDirections directions) {
        real.navigate(directions);
    }

    public void navigate(androidx.navigation.NavDirections directions) {
        real.navigate(directions);
    }

    public boolean S() {
        return real.popBackStack();
    }

    public boolean U() {
        return real.navigateUp();
    }

    public void addOnDestinationChangedListener(OnDestinationChangedListener listener) {
        // A new NavDestination is created for each callback, so two wrappers of the same
        // destination are distinct objects.
        real.addOnDestinationChangedListener((controller, destination, arguments) ->
                listener.onDestinationChanged(this, new NavDestination(destination), arguments));
    }
}
