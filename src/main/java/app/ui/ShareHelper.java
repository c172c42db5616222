/*
 * Builds share intents and starts them through IntentChooser. buildShareExtras turns a URL into
 * subject and text extras. launchShare wraps those extras, a MIME type and an optional file URI
 * into an intent. launchShareWithDefaults applies default-argument masking before calling
 * launchShare. The only state is the UrlExtractor used to choose how a URL is worded.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.content.UrlExtractor;

import com.dorterel.app.live.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.jvm.internal.Intrinsics;

public final class ShareHelper {
    private final UrlExtractor urlUtil;

    public ShareHelper(UrlExtractor urlUtil) {
        Intrinsics.checkNotNullParameter(urlUtil, "urlUtil");
        this.urlUtil = urlUtil;
    }

    private final Intent buildShareIntent(String action, List<? extends Pair<String, ?>> extras, String mimeType, Uri fileUri) {
        Intent intent = new Intent(action);
        if (extras != null) {
            Iterator<? extends Pair<String, ?>> it = extras.iterator();
            while (it.hasNext()) {
                Pair<String, ?> extra = it.next();
                // Only String and Uri values are copied. A pair holding any other type is skipped
                // without notice.
                if (extra.getSecond() instanceof String) {
                    intent.putExtra(extra.getFirst(), (String) extra.getSecond());
                } else if (extra.getSecond() instanceof Uri) {
                    intent.putExtra(extra.getFirst(), (Uri) extra.getSecond());
                }
            }
        }
        if (mimeType == null) {
            mimeType = "*/*";
        }
        intent.setDataAndType(fileUri, mimeType);
        // Read permission lets the receiving app open fileUri. NEW_TASK lets the intent start from
        // a context that isn't an Activity.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    /**
     * Each set bit resets one parameter to null: 8 resets extras, 16 requestCode, 32 chooserTitle
     * and 64 uri. For example, mask 96 clears the title and the URI and keeps the extras. Context,
     * action and mimeType are always passed as given.
     */
    public static void launchShareWithDefaults(ShareHelper shareHelper, Context context, String action, String mimeType, List extras, Integer requestCode, String chooserTitle, Uri uri, int mask, Object marker) {
        if ((mask & 8) != 0) {
            extras = null;
        }
        if ((mask & 16) != 0) {
            requestCode = null;
        }
        if ((mask & 32) != 0) {
            chooserTitle = null;
        }
        if ((mask & 64) != 0) {
            uri = null;
        }
        shareHelper.launchShare(context, action, mimeType, extras, requestCode, chooserTitle, uri);
    }

    public final List<Pair<String, String>> buildShareExtras(Context context, String url) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(url, "url");
        List<Pair<String, String>> extras = new ArrayList<>();
        // A URL that holds a token gets a subject and a description that embeds the URL. Any other
        // URL is shared as bare text.
        if (this.urlUtil.hasToken(url)) {
            extras.add(TuplesKt.to("android.intent.extra.SUBJECT", context.getString(R.string.collaborative_bucket_share_subject)));
            extras.add(TuplesKt.to("android.intent.extra.TEXT", context.getString(R.string.collaborative_bucket_share_description, url)));
        } else {
            extras.add(TuplesKt.to("android.intent.extra.TEXT", url));
        }
        return extras;
    }

    public final void launchShare(Context context, String action, String mimeType, List<? extends Pair<String, ?>> extras, Integer requestCode, String chooserTitle, Uri uri) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(action, "action");
        // The intent is always built before the chooser starts. A null uri therefore gives an
        // intent with only a type, with no data set.
        IntentChooser.INSTANCE.startChooser(context, buildShareIntent(action, extras, mimeType, uri), requestCode, chooserTitle);
    }
}
