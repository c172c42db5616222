package n9;

import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler;

/** com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler under its shrunk name. */
public interface a_2 extends BreadcrumbHandler {
}
