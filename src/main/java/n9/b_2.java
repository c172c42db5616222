/*
 * An implementer only supplies a(a_2). registerBreadcrumbHandler passes an a_2 through as it is
 * and wraps any other handler in a lambda calling its handleBreadcrumb, because a() accepts only
 * a_2.
 */
package n9;

import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbSource;

/** com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbSource under its shrunk name: a = registerBreadcrumbHandler. */
public interface b_2 extends BreadcrumbSource {
    void a(a_2 handler);

    @Override
    default void registerBreadcrumbHandler(BreadcrumbHandler handler) {
        a(handler instanceof a_2 ? (a_2) handler : handler::handleBreadcrumb);
    }
}
