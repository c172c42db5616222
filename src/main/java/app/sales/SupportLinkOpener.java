/*
 * Singleton that opens support web pages from a Context. It parses the address into a Uri and
 * passes it to an object built with q.d_2.a_2.
 */
package app.sales;

import android.content.Context;
import android.net.Uri;

public final class SupportLinkOpener {
    public static final SupportLinkOpener INSTANCE = new SupportLinkOpener();

    private SupportLinkOpener() {
    }

    private final void openUrl(Context context, String str) {
        q.d_2 build = new q.d_2.a_2().a();
        build.a(context, Uri.parse(str));
    }

    /**
     * Both entry points open the same address.
     */
    public final void openHelpCenter(Context context) {
        openUrl(context, "https://helpdesk.example/hc/en-us/requests/new?ticket_form_id=243603");
    }

    public final void openContactSupport(Context context) {
        openUrl(context, "https://helpdesk.example/hc/en-us/requests/new?ticket_form_id=243603");
    }
}
