/*
 * a finds the NavController of the view with the given id in the activity and returns it wrapped
 * in this package's NavController.
 */
package d1;

import android.app.Activity;

import androidx.navigation.Navigation;

/**
 * Navigation under its shrunk name.
 */
public final class b_2 {

    private b_2() {
    }

    public static NavController a(Activity activity, int viewId) {
        return new NavController(Navigation.findNavController(activity, viewId));
    }
}
