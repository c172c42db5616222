/*
 * Checks that BucketDiffer matches local and backend contents by online id, not by local id, using
 * two helpers that build files and Unsorted buckets with everything fixed except those ids.
 */
package app.content;

import static org.junit.Assert.assertEquals;

import com.dorterel.app.domain.model.BucketSynced;
import com.dorterel.app.domain.model.BucketType;
import com.dorterel.app.domain.model.ContentItem;
import com.dorterel.app.domain.model.FileContentLocalSynced;
import com.dorterel.app.domain.model.SyncedBucketDiff;

import java.util.List;

import org.junit.Test;

public class BucketDifferTest {
    @Test
    public void aFileBeingUploadedStaysWhileOneTheBackendNoLongerHasIsRemoved() {
        FileContentLocalSynced uploading = file("a", "online-a");
        FileContentLocalSynced deletedElsewhere = file("b", "online-b");
        FileContentLocalSynced addedElsewhere = file("c", "online-c");
        // Local a and backend a2 share online-a, so they count as one file and neither is removed
        // nor added; b exists only locally and is removed, while c exists only on the backend and
        // is the single addition.
        SyncedBucketDiff diff = BucketDiffer.INSTANCE.diff(bucket(List.of(uploading, deletedElsewhere)), bucket(List.of(file("a2", "online-a"), addedElsewhere)));
        assertEquals(List.of(deletedElsewhere), diff.getContentsToRemove());
        assertEquals(1, diff.getContentsToAdd().size());
        assertEquals(addedElsewhere, diff.getContentsToAdd().get(0).getContentItem());
    }

    private static FileContentLocalSynced file(String localId, String onlineId) {
        // Only localId and onlineId vary; the path and name are derived from localId, and the
        // remaining fields are the same for every file.
        return new FileContentLocalSynced(localId, null, null, "/files/" + localId, 10, localId + ".txt", "text/plain", onlineId, 1, 0, 0, null);
    }

    private static BucketSynced bucket(List<? extends ContentItem> contents) {
        // Every bucket is the same Unsorted bucket b1, so only its contents can make the two sides
        // differ.
        return new BucketSynced("unsorted", "Unsorted", "", List.copyOf(contents), "b1", "", List.of(), "1", BucketType.Unsorted.INSTANCE);
    }
}
