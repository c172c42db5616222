/*
 * A singleton that returns a Glide RequestManager for a context after applying default request
 * options. The flag chooses whether those options are built from f3.a_2.b or f3.a_2.c.
 */
package app.images;

import ah.l_2;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import u3.f_2;

public final class ImageLoader {
    public static final ImageLoader INSTANCE = new ImageLoader();

    private ImageLoader() {

    }

    public final RequestManager createRequestManager(final Context context, boolean useAlternateCacheStrategy) {
        l_2.f(context, "context");
        RequestManager requestManager = Glide.with(context);
        l_2.e(requestManager, "with(context)");
        // A false flag uses f3.a_2.b and a true flag uses f3.a_2.c. Both are passed through f_2.i
        // as the manager's defaults.
        if (!useAlternateCacheStrategy) {
            requestManager.applyDefaultRequestOptions(new f_2().i(f3.a_2.b));
        } else {
            requestManager.applyDefaultRequestOptions(new f_2().i(f3.a_2.c));
        }
        return requestManager;
    }
}
