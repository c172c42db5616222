package f1;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import d1.NavController;

/**
 * NavHostFragment's static findNavController under its shrunk name; returns the NavController
 * adapter because callers use its shrunk members.
 */
public final class d_2 {

    private d_2() {
    }

    public static NavController a(Fragment fragment) {
        return new NavController(NavHostFragment.findNavController(fragment));
    }
}
