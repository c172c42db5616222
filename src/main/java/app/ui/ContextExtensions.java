/*
 * Static helpers that read from a Context. They resolve a theme attribute to a resource id (used
 * by ViewExtensions.applyThemeColors), build a FileProvider content URI under a fixed authority,
 * and choose a bucket's display name.
 */
package app.ui;

import android.content.Context;
import android.net.Uri;
import android.util.TypedValue;

import androidx.core.content.FileProvider;

import com.dorterel.app.domain.model.BucketItem;
import com.dorterel.app.domain.model.BucketType;
import com.dorterel.app.live.R;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class ContextExtensions {

    public static final int resolveThemeAttribute(Context context, int themeAttribute) {
        TypedValue typedValue = new TypedValue();
        context.getTheme().resolveAttribute(themeAttribute, typedValue, true);
        // If the attribute is not found, resolveAttribute leaves the fresh TypedValue untouched,
        // so this returns 0.
        return typedValue.resourceId;
    }

    /** Returns file uri by passing file path */
    public static final Uri getFileUri(Context context, String filePath) {
        // FileProvider.getUriForFile throws IllegalArgumentException when no path configured for
        // this authority covers the file.
        Uri uri = FileProvider.getUriForFile(context, "com.dorterel.app.live.provider", new File(filePath));
        return uri;
    }

    public static final String getBucketDisplayName(Context context, BucketItem item) {
        String name;
        // The Unsorted bucket shows a localized string instead of its stored name; every other
        // type uses item.getName().
        if (Intrinsics.areEqual(item.getType(), BucketType.Unsorted.INSTANCE)) {
            name = context.getString(R.string.home_menu_item_unsorted);
        } else {
            name = item.getName();
        }
        return name;
    }
}
