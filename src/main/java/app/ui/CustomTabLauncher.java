/*
 * Opens a URL in a Custom Tab through a single shared instance. It uses a builder with no options
 * set.
 */
package app.ui;

import android.content.Context;
import android.net.Uri;

import androidx.browser.customtabs.CustomTabsIntent;

import kotlin.jvm.internal.Intrinsics;

public final class CustomTabLauncher {
    public static final CustomTabLauncher INSTANCE = new CustomTabLauncher();

    private CustomTabLauncher() {
    }

    public final void openUrl(Context context, String url) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(url, "url");
        // A new intent is built for each call, with the default look and no session.
        CustomTabsIntent build = new CustomTabsIntent.Builder().build();
        Intrinsics.checkNotNullExpressionValue(build, "builder.build()");
        // Uri.parse does not check the string, so a malformed URL reaches the browser unchanged.
        build.launchUrl(context, Uri.parse(url));
    }
}
