package navigation;

import androidx.navigation.NavArgs;

/**
 * androidx.navigation.NavArgs under this name (marker).
 */
public interface NavigationArgs extends NavArgs {
}
