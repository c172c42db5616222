package util;

import android.content.Context;

import com.dorterel.app.domain.model.BucketItem;

/**
 * Name of a bucket as shown to the user.
 */
public final class BucketExtKt {

    public static final String getDisplayName(Context context, BucketItem bucket) {
        return bucket.getName();
    }
}
