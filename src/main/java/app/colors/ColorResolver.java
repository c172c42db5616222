/*
 * Turns a color resource id into a ColorStateList for a given context, so callers can swap how
 * colors are looked up.
 */
package app.colors;

import android.content.Context;
import android.content.res.ColorStateList;

public interface ColorResolver {
    ColorStateList resolveColor(Context context, int colorRes);
}
