package q;

import android.content.Context;
import android.net.Uri;

import androidx.browser.customtabs.CustomTabsIntent;

/**
 * CustomTabsIntent under its shrunk name: wraps the real intent; a_2 is its Builder.
 */
public final class d_2 {
    public final CustomTabsIntent real;

    public d_2(CustomTabsIntent real) {
        this.real = real;
    }

    public void a(Context context, Uri url) {
        real.launchUrl(context, url);
    }

    public static final class a_2 {
        private final CustomTabsIntent.Builder real = new CustomTabsIntent.Builder();

        public d_2 a() {
            return new d_2(real.build());
        }
    }
}
