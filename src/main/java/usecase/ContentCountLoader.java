package usecase;

import app.bucket.state.ContentFetchState;
import app.coroutines.context.d_2;

public interface ContentCountLoader {
    /**
     * Loads the content count for the window given by offset and limit.
     */
    Object loadContentCount(int offset, int limit, d_2<? super ContentFetchState> continuation);
}
