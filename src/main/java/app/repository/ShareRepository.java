package app.repository;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Suspending share updates keyed by bucket and user ids; all of them complete with Unit.
 */
public interface ShareRepository {
    Object refreshShares(Continuation<? super Unit> continuation);

    Object updateShare(String bucketId, String userId, Continuation<? super Unit> continuation);

    Object removeShare(String bucketId, String userId, Continuation<? super Unit> continuation);
}
