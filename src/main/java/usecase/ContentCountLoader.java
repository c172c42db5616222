/*
 * Declares loading a ContentFetchState for the window given by offset and limit.
 */
package usecase;

import app.bucket.state.ContentFetchState;
import kotlin.coroutines.Continuation;

public interface ContentCountLoader {
    Object loadContentCount(int offset, int limit, Continuation<? super ContentFetchState> continuation);
}
