package d1;

import androidx.navigation.NavArgs;

/**
 * NavArgs under its shrunk name (marker).
 */
public interface g_2 extends NavArgs {
}
