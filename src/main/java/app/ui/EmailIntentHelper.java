/*
 * Opens a mail composer: it builds a SENDTO intent with a mailto URI, adds a subject and body only
 * when they are given, and hands the intent to IntentChooser. sendEmail$default lets callers leave
 * out the subject and message by means of a mask.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class EmailIntentHelper {
    public static final EmailIntentHelper instance = new EmailIntentHelper();

    private EmailIntentHelper() {
    }

    public static void sendEmail$default(EmailIntentHelper emailIntentHelper, Context context, String str, String str2, String str3, int mask, Object obj) {
        // Bit 4 nulls the subject and bit 8 the message; no bit touches the address. For example,
        // mask 12 sends an intent carrying only the address.
        if ((mask & 4) != 0) {
            str2 = null;
        }
        if ((mask & 8) != 0) {
            str3 = null;
        }
        emailIntentHelper.sendEmail(context, str, str2, str3);
    }

    public final void sendEmail(Context context, String address, String subject, String message) {
        // The address is appended after "mailto:" exactly as given, with no encoding.
        Intent intent = new Intent("android.intent.action.SENDTO", Uri.parse("mailto:" + address));
        if (subject != null) {
            intent.putExtra("android.intent.extra.SUBJECT", subject);
        }
        if (message != null) {
            intent.putExtra("android.intent.extra.TEXT", message);
        }
        IntentChooser.startChooser$default(IntentChooser.INSTANCE, context, intent, null, null, 12, null);
    }
}
