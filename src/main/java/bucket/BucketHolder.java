/*
 * Holds one mutable BucketItem reference and exposes the bucket's contents as a list.
 */
package bucket;

import com.dorterel.app.domain.model.BucketItem;
import com.dorterel.app.domain.model.ContentItem;

import java.util.List;

import pg.o_2;

public final class BucketHolder {
    private BucketItem bucket;

    public final BucketItem getBucket() {
        return this.bucket;
    }

    /**
     * When no bucket is set, or the bucket's contents are null, the result is whatever o_2.g()
     * returns.
     */
    public final List<ContentItem> getContents() {
        BucketItem current = this.bucket;
        List<ContentItem> contents;
        if (current != null) {
            contents = current.getContents();
        } else {
            contents = null;
        }

        if (contents == null) {
            contents = o_2.g();
        }

        return contents;
    }

    public final void setBucket(BucketItem bucket) {
        this.bucket = bucket;
    }
}
