/*
 * Declares six continuation-taking operations on web contents: listing and counting those of a
 * bucket, inserting one, markSynced taking a local and an online id, fetching one with its synced
 * info by local id, and a delete keyed by a local bucket id.
 */
package app.bucket.dao;

import com.dorterel.app.data.storage.database.models.WebContentDb;
import com.dorterel.app.data.storage.database.models.WebContentWithSyncedInfoDb;

import java.util.List;

public interface WebContentDao {
    Object getWebContents(String bucketId, kotlin.coroutines.Continuation<? super List<WebContentDb>> continuation);

    Object insert(WebContentDb webContent, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

    Object markSynced(String localId, String onlineId, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

    Object getWithSyncedInfo(String localId, kotlin.coroutines.Continuation<? super WebContentWithSyncedInfoDb> continuation);

    Object getCount(String bucketId, kotlin.coroutines.Continuation<? super Integer> continuation);

    Object delete(String localBucketId, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);
}
