/*
 * Sorts an incoming Intent into one IntentKind by checking the data URI, then the MIME type, then
 * the action, in that order. A URI gives BUCKET when urlUtil recognises a transfer URL and
 * EXTERNAL_URL otherwise. With no URI, a type is matched by its top-level prefix. With neither,
 * four known action strings map to their own kinds.
 */
package app.ui;

import ah.Intrinsics;

import android.content.Intent;
import android.net.Uri;

import app.content.UrlExtractor;
import text.StringsKt;

public final class IntentKindResolver {

    public enum IntentKind {
        NO_CONTENT, UNSUPPORTED, IMAGE, VIDEO, AUDIO, DOCUMENT, TEXT,
        BUCKET, EXTERNAL_URL, CREATE_BUCKET, CAMERA, PASTE_FROM_CLIPBOARD, RECEIVED_DEEPLINK
    }

    private final UrlExtractor urlUtil;

    public IntentKindResolver(UrlExtractor urlUtil) {
        this.urlUtil = urlUtil;
    }

    public final IntentKind classify(Intent intent) {
        Uri uri = intent.getData();
        // Type and action are consulted only when there is no data URI, so an intent carrying both
        // a URI and the type "image/png" is classified by its URI.
        if (uri == null) {
            String type = intent.getType();
            if (type == null) {
                if (intent.getAction() == null) {
                    return IntentKind.NO_CONTENT;
                } else {
                    if (Intrinsics.areEqual(intent.getAction(), "android.intent.action.CREATE_BUCKET")) {
                        return IntentKind.CREATE_BUCKET;
                    } else if (Intrinsics.areEqual(intent.getAction(), "android.intent.action.CAMERA_BUTTON")) {
                        return IntentKind.CAMERA;
                    } else if (Intrinsics.areEqual(intent.getAction(), "android.intent.action.PASTE_FROM_CLIPBOARD")) {
                        return IntentKind.PASTE_FROM_CLIPBOARD;
                    } else if (Intrinsics.areEqual(intent.getAction(), "ACTION_RECEIVED_BUCKET")) {
                        return IntentKind.RECEIVED_DEEPLINK;
                    }
                    // An unrecognised action is treated the same as no action at all.
                    return IntentKind.NO_CONTENT;
                }
            } else {
                if (StringsKt.startsWith$default(type, "image/", false, 2, null)) {
                    return IntentKind.IMAGE;
                } else if (StringsKt.startsWith$default(type, "video/", false, 2, null)) {
                    return IntentKind.VIDEO;
                } else if (StringsKt.startsWith$default(type, "audio/", false, 2, null)) {
                    return IntentKind.AUDIO;
                } else if (StringsKt.startsWith$default(type, "application/", false, 2, null)) {
                    return IntentKind.DOCUMENT;
                } else if (StringsKt.startsWith$default(type, "text/", false, 2, null)) {
                    return IntentKind.TEXT;
                }
                return IntentKind.UNSUPPORTED;
            }
        } else {
            // The whole URI string, scheme included, is what urlUtil inspects.
            if (urlUtil.isTransferUrl(uri.toString())) {
                return IntentKind.BUCKET;
            }

            return IntentKind.EXTERNAL_URL;
        }
    }

}
