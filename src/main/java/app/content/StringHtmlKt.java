package app.content;

import android.os.Build;
import android.text.Html;
import android.text.Spanned;

/**
 * Converts an HTML string to a [Spanned].
 * Handles the API 24+ / pre-24 API difference.
 */
public final class StringHtmlKt {

    public static final Spanned toSpanned(String html) {
        Spanned fromHtmlCompat;
        if (Build.VERSION.SDK_INT >= 24) {
            fromHtmlCompat = Html.fromHtml(html, 63);
        } else {
            fromHtmlCompat = Html.fromHtml(html);
        }
        return fromHtmlCompat;
    }
}
