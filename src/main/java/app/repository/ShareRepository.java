/*
 * Suspending sharing calls: fetching remote teams, and inviting a user to a bucket with edit or
 * read-only access. All three complete with Unit.
 */
package app.repository;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface ShareRepository {
    Object fetchRemoteTeams(Continuation<? super Unit> continuation);

    Object inviteTeamToBucketWithEdit(String bucketId, String userId, Continuation<? super Unit> continuation);

    Object inviteTeamToBucketReadOnly(String bucketId, String userId, Continuation<? super Unit> continuation);
}
