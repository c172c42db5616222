package app.measurement;

import android.content.Context;
import android.content.res.Resources;

/**
 * Utility for getting string resources.
 */
public final class ResourceUtils {

    /**
     * Looks up the string resource with the given name in the given package; returns null if there is none.
     */
    public static final String getStringResource(String resourceName, Resources resources, String packageName) {
        String string = null;
        // getIdentifier returns 0 when no such string exists, so 0 means there is no resource.
        int resId = resources.getIdentifier(resourceName, "string", packageName);
        if (resId != 0) {
            try {
                // An id that resolves but whose lookup fails also yields null.
                string = resources.getString(resId);
            } catch (Resources.NotFoundException ignored) {}
        }
        return string;
    }

    /**
     * Package that holds the library's resources, or the app's own package when they cannot be found.
     */
    public static String getResourcePackageName2(Context context) {
        String resourcePackageName;
        try {
            // Resolves the package through a resource id held by the library. If that id is
            // absent, the fallback uses the app's own package.
            resourcePackageName = context.getResources().getResourcePackageName(k6.j_2.a);
        } catch (Resources.NotFoundException e) {
            resourcePackageName = context.getPackageName();
        }
        return resourcePackageName;
    }
}
