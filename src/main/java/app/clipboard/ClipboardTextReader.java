/*
 * Reads the current primary clip as a String, returning "" when there is no clipboard manager, no
 * primary clip, or a clip whose description lists neither text/plain nor text/html. readText
 * checks that a clip exists and hands off to readClipText. readClipText uses hasTextOrHtml to
 * check the MIME types and then takes the text of the clip's first item. When hasHtmlClip finds
 * text/html, that text goes through htmlConverter, which is fixed at construction and defaults to
 * StripWhitespace.INSTANCE.
 */
package app.clipboard;

import ah.DefaultConstructorMarker;
import ah.Intrinsics;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;

import zg.Function1;

public final class ClipboardTextReader {
    /**
     * May be null; readText tests it before any clipboard call, so a reader built with null always
     * returns an empty string.
     */
    private final ClipboardManager clipboardManager;
    private final Function1<String, String> htmlConverter;

    /**
     * Decides whether the converter runs; a clip declaring both text/plain and text/html is still
     * converted.
     */
    private final boolean hasHtmlClip(ClipboardManager clipboardManager) {
        ClipDescription primaryClipDescription = clipboardManager.getPrimaryClipDescription();
        return primaryClipDescription != null ? primaryClipDescription.hasMimeType("text/html") : false;
    }

    /**
     * True when the description declares text/plain or text/html; a null description at either
     * lookup counts as not matching.
     */
    private final boolean hasTextOrHtml(ClipboardManager clipboardManager) {
        ClipDescription primaryClipDescription = clipboardManager.getPrimaryClipDescription();
        if (primaryClipDescription == null || !primaryClipDescription.hasMimeType("text/plain")) {
            ClipDescription htmlDescription = clipboardManager.getPrimaryClipDescription();
            if (htmlDescription == null || !htmlDescription.hasMimeType("text/html")) {
                return false;
            }
        }
        return true;
    }

    public ClipboardTextReader(ClipboardManager clipboardManager, Function1<? super String, String> htmlResolver) {
        Intrinsics.f(htmlResolver, "htmlResolver");
        this.clipboardManager = clipboardManager;
        this.htmlConverter = (Function1<String, String>) htmlResolver;
    }

    /**
     * Mask overload: bit 2 set replaces function1 with StripWhitespace.INSTANCE; the marker
     * argument is never read.
     */
    public ClipboardTextReader(ClipboardManager clipboardManager, Function1 function1, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(clipboardManager, (i & 2) != 0 ? StripWhitespace.INSTANCE : function1);
    }

    private final String readClipText(ClipboardManager clipboardManager) {
        if (hasTextOrHtml(clipboardManager)) {
            ClipData primaryClip = clipboardManager.getPrimaryClip();
            CharSequence charSequence = null;
            if (primaryClip != null) {
                ClipData.Item itemAt = primaryClip.getItemAt(0);
                if (itemAt != null) {
                    charSequence = itemAt.getText();
                }
            }
            String valueOf = String.valueOf(charSequence);
            // HTML clips are passed through the converter before being returned
            return hasHtmlClip(clipboardManager) ? (String) this.htmlConverter.invoke(valueOf) : valueOf;
        }
        return "";
    }

    public final String readText() {
        ClipboardManager clipboardManager = this.clipboardManager;
        return (clipboardManager != null && clipboardManager.hasPrimaryClip()) ? readClipText(this.clipboardManager) : "";
    }
}
