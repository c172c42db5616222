package app.bucket.dao;

import com.dorterel.app.data.storage.database.models.WebContentDb;
import com.dorterel.app.data.storage.database.models.WebContentWithSyncedInfoDb;

import java.util.List;

/**
 * Web content is queried by bucket id. markSynced pairs a local id with an online id.
 */
public interface WebContentDao {
    Object getWebContents(String bucketId, rg.d_2<? super List<WebContentDb>> continuation);

    Object insert(WebContentDb webContent, rg.d_2<? super og.s_2> continuation);

    Object markSynced(String localId, String onlineId, rg.d_2<? super og.s_2> continuation);

    Object getWithSyncedInfo(String localId, rg.d_2<? super WebContentWithSyncedInfoDb> continuation);

    Object getCount(String bucketId, rg.d_2<? super Integer> continuation);

    /**
     * This takes a bucket id, unlike markSynced and getWithSyncedInfo, which take a content
     * localId.
     */
    Object delete(String localBucketId, rg.d_2<? super og.s_2> continuation);
}
