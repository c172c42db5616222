package app.repository;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Suspending link calls. Only getLink and getLinkTitle yield a value; the rest complete with Unit.
 */
public interface LinkRepository {
    Object updateLink(String bucketId, String link, Continuation<? super Unit> continuation);

    Object getLink(String bucketId, Continuation<? super String> continuation);

    Object createLink(String bucketId, String link, Continuation<? super Unit> continuation);

    Object getLinkTitle(String url, Continuation<? super String> continuation);

    Object revokeLink(String bucketId, Continuation<? super Unit> continuation);

    Object deleteLink(String bucketId, Continuation<? super Unit> continuation);
}
