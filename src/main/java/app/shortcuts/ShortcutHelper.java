/*
 * A stateless singleton that passes shortcut usage on to ShortcutManagerCompat.
 */
package app.shortcuts;

import android.content.Context;

import androidx.core.content.pm.ShortcutManagerCompat;

/**
 * Reports app shortcut usage to the launcher.
 */
public final class ShortcutHelper {
    public static final ShortcutHelper INSTANCE = new ShortcutHelper();

    /**
     * Private, so INSTANCE is the only object.
     */
    private ShortcutHelper() {
    }

    /**
     * Nothing is checked here; the id goes to the launcher as given.
     */
    public final void report(Context context, String shortcutId) {
        ShortcutManagerCompat.reportShortcutUsed(context, shortcutId);
    }
}
