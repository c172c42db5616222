package app.repository;

import app.bucket.state.BucketContentState;

import com.dorterel.app.domain.model.BucketItem;
import com.dorterel.app.domain.model.BucketSyncedItem;
import com.dorterel.app.domain.model.ContentItem;
import com.dorterel.app.domain.model.FileContentRemote;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Suspending content calls whose results arrive through the continuation. Calls that yield Unit
 * report only completion.
 */
public interface FileContentRepository {
    Object getFileCount(String bucketId, Continuation<? super Integer> continuation);

    Object getContentCount(String bucketId, Continuation<? super Integer> continuation);

    Object getContentTotal(String bucketId, Continuation<? super Integer> continuation);

    Object getRecentContents(String bucketId, int limit, Continuation<? super List<? extends ContentItem>> continuation);

    Object getContentsPage(String bucketId, int page, Continuation<? super List<? extends ContentItem>> continuation);

    Object getContents(String bucketId, Continuation<? super List<? extends ContentItem>> continuation);

    Object getContent(String contentId, Continuation<? super ContentItem> continuation);

    Object getContentState(String contentId, Continuation<? super BucketContentState> continuation);

    Object createFileContent(String bucketId, String fileName, String mimeType, String filePath, Continuation<? super FileContentRemote> continuation);

    Object updateFileContent(String contentId, String fileName, String localPath, String remoteId, Continuation<? super Unit> continuation);

    Object moveContent(BucketItem fromBucket, BucketItem toBucket, ContentItem contentItem, Continuation<? super BucketContentState> continuation);

    Object copyContent(String contentId, String bucketId, Continuation<? super BucketContentState> continuation);

    Object setContents(BucketItem bucketItem, List<? extends ContentItem> contents, boolean replace, Continuation<? super BucketContentState> continuation);

    Object setSyncedContents(BucketSyncedItem bucketSyncedItem, List<? extends ContentItem> contents, Continuation<? super BucketContentState> continuation);

    Object addContent(BucketItem bucketItem, ContentItem contentItem, boolean remote, Continuation<? super BucketContentState> continuation);

    Object addContents(String bucketId, List<? extends ContentItem> contents, Continuation<? super Unit> continuation);

    Object updateContentPosition(String bucketId, ContentItem contentItem, int position, Continuation<? super Unit> continuation);

    Object deleteContent(ContentItem contentItem, Continuation<? super Unit> continuation);

    Object renameContent(ContentItem contentItem, String name, Continuation<? super BucketContentState> continuation);

    /**
     * Default-argument helper: bits in mask choose which optional arguments become null.
     */
    public static final  class FileContentDefaults {
        /**
         * Mask bits follow parameter position from zero: 2 is fileName, 4 is localPath and 8 is
         * remoteId. For example, mask 6 nulls fileName and localPath but keeps remoteId.
         */
        public static Object updateFileContent$default(FileContentRepository repository, String contentId, String fileName, String localPath, String remoteId, Continuation continuation, int mask, Object handler) {
            // A non-null handler means a super call with default arguments, which this helper
            // cannot serve.
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: updateFileContent");
            }
            if ((mask & 2) != 0) {
                fileName = null;
            }
            if ((mask & 4) != 0) {
                localPath = null;
            }
            if ((mask & 8) != 0) {
                remoteId = null;
            }
            // Always forwards to the interface method, so implementations receive nulls rather
            // than missing arguments.
            return repository.updateFileContent(contentId, fileName, localPath, remoteId, continuation);
        }
    }
}
