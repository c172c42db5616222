/*
 * Declares loading draft content, completing with a FetchState.
 */
package usecase;

import app.bucket.state.FetchState;
import kotlin.coroutines.Continuation;

public interface DraftContentLoader {
    Object loadDraftContent(Continuation<? super FetchState> continuation);
}
