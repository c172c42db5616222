package usecase;

import og.s_2;
import app.coroutines.context.d_2;

public interface BucketNameUpdater {
    /**
     * Renames a bucket using the given string.
     */
    Object renameBucket(String str, d_2<? super s_2> continuation);
}
