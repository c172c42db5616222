package usecase;

import og.s_2;
import app.coroutines.context.d_2;

public interface ContentMover {
    /**
     * Moves one content item, by id, from fromBucketId to toBucketId.
     */
    Object moveContent(String contentId, String fromBucketId, String toBucketId, d_2<? super s_2> continuation);
}
