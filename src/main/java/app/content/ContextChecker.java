/*
 * Declares one check of whether a given Android Context is supported.
 */
package app.content;

import android.content.Context;

public interface ContextChecker {
    boolean isSupported(Context context);
}
