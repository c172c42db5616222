/*
 * A Glide RequestOptions subclass whose i() sets the disk cache strategy and returns this same
 * instance, so calls can be chained.
 */
package u3;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

/**
 * com.bumptech.glide.request.RequestOptions: i(strategy) = diskCacheStrategy.
 */
public class f_2 extends RequestOptions {

    public f_2 i(DiskCacheStrategy strategy) {
        diskCacheStrategy(strategy);
        return this;
    }
}
