/*
 * Finds a fragment's NavController through AndroidX's FragmentKt.findNavController, which throws
 * IllegalStateException when neither the fragment nor its parents have one.
 */
package navfragment;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;

/**
 * androidx.navigation.fragment.FragmentKt under this package.
 */
public final class FragmentKt {

    private FragmentKt() {
    }

    public static NavController findNavController(Fragment fragment) {
        return androidx.navigation.fragment.FragmentKt.findNavController(fragment);
    }
}
