package d1;

/**
 * androidx.navigation.NavDestination under this package: wraps the real destination.
 */
public final class NavDestination {
    public final androidx.navigation.NavDestination real;

    public NavDestination(androidx.navigation.NavDestination real) {
        this.real = real;
    }

    public int getId() {
        return real.getId();
    }
}
