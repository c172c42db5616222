package usecase;

import app.bucket.state.FetchState;
import app.coroutines.context.d_2;

/**
 * Loads draft content and reports the outcome as a FetchState.
 */
public interface DraftContentLoader {
    Object loadDraftContent(d_2<? super FetchState> continuation);
}
