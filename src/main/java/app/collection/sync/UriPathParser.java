/*
 * Returns the last path segment of a parsed URI string, or an empty string when the URI has none,
 * so callers never receive null.
 */
package app.collection.sync;

import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

public final class UriPathParser {
    public final String lastPathSegment(String uriString) {
        Intrinsics.checkNotNullParameter(uriString, "uriString");
        String lastPathSegment = Uri.parse(uriString).getLastPathSegment();
        return lastPathSegment == null ? "" : lastPathSegment;
    }
}
