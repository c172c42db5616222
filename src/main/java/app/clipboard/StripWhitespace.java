/*
 * Default converter for ClipboardTextReader: passes the input to StringHtmlKt.toSpanned and
 * returns the toString of whatever that yields.
 */
package app.clipboard;

import ah.Intrinsics;
import ah.Lambda;

import app.content.StringHtmlKt;

import zg.Function1;

final class StripWhitespace extends Lambda<String> implements Function1<String, String> {
    public static final StripWhitespace INSTANCE = new StripWhitespace();

    StripWhitespace() {
        super(1);
    }

    @Override
    public final String invoke(String it) {
        Intrinsics.f(it, "it");
        return StringHtmlKt.toSpanned(it).toString();
    }
}
