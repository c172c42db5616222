/*
 * Resolves a color resource through ContextCompat.getColorStateList, which handles themed and
 * stateful color resources.
 */
package app.colors;

import android.content.Context;
import android.content.res.ColorStateList;

import androidx.core.content.ContextCompat;

public final class DefaultColorResolver implements ColorResolver {

    @Override
    public ColorStateList resolveColor(Context context, int colorRes) {
        return ContextCompat.getColorStateList(context, colorRes);
    }
}
