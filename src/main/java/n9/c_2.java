/*
 * Gives DisabledBreadcrumbSource the b_2 form; a() calls the inherited class method
 * registerBreadcrumbHandler, which takes precedence over b_2's default.
 */
package n9;

import com.google.firebase.crashlytics.internal.breadcrumbs.DisabledBreadcrumbSource;

/** com.google.firebase.crashlytics.internal.breadcrumbs.DisabledBreadcrumbSource under its shrunk name. */
public class c_2 extends DisabledBreadcrumbSource implements b_2 {
    @Override
    public void a(a_2 handler) {
        registerBreadcrumbHandler(handler);
    }
}
