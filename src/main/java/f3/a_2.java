/*
 * Two Glide disk-cache strategies as constants: b stores nothing on disk, and c stores only the
 * source data.
 */
package f3;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * com.bumptech.glide.load.engine.DiskCacheStrategy constants: b = NONE, c = DATA.
 */
public final class a_2 {
    public static final DiskCacheStrategy b = DiskCacheStrategy.NONE;
    public static final DiskCacheStrategy c = DiskCacheStrategy.DATA;

    private a_2() {
    }
}
