/*
 * Suspending calls on the items stored in buckets: counting, listing, moving, removing and
 * captioning them, updating file records and re-fetching an expired download. Caption, move and
 * removal calls report a BucketContentState, pure writes complete with Unit, and counts arrive as
 * boxed Integers. Each call returns its result or a suspension marker, and in the second case the
 * result is delivered through the continuation.
 */
package app.repository;

import app.bucket.state.BucketContentState;

import com.dorterel.app.domain.model.BucketItem;
import com.dorterel.app.domain.model.BucketSyncedItem;
import com.dorterel.app.domain.model.ContentItem;
import com.dorterel.app.domain.model.FileContentRemote;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface FileContentRepository {
    Object countFileContents(String bucketId, Continuation<? super Integer> continuation);

    Object countWebContents(String bucketId, Continuation<? super Integer> continuation);

    Object getContentCount(String bucketId, Continuation<? super Integer> continuation);

    /**
     * Takes a limit, while getContents below takes a page number, so the two calls are not
     * interchangeable.
     */
    Object getRecentContents(String bucketId, int limit, Continuation<? super List<? extends ContentItem>> continuation);

    Object getContents(String bucketId, int page, Continuation<? super List<? extends ContentItem>> continuation);

    Object getContentItems(String bucketId, Continuation<? super List<? extends ContentItem>> continuation);

    Object getContent(String contentId, Continuation<? super ContentItem> continuation);

    Object deleteCaption(String contentId, Continuation<? super BucketContentState> continuation);

    Object getFileContentForExpiredDownload(String bucketId, String fileName, String mimeType, String filePath, Continuation<? super FileContentRemote> continuation);

    /**
     * fileName, localPath and remoteId may arrive as null when the call goes through the defaults
     * bridge below.
     */
    Object updateFileContent(String contentId, String fileName, String localPath, String remoteId, Continuation<? super Unit> continuation);

    Object moveContent(BucketItem fromBucket, BucketItem toBucket, ContentItem contentItem, Continuation<? super BucketContentState> continuation);

    Object updateCaption(String contentId, String bucketId, Continuation<? super BucketContentState> continuation);

    Object removeContents(BucketItem bucketItem, List<? extends ContentItem> contents, boolean replace, Continuation<? super BucketContentState> continuation);

    Object setSyncedContents(BucketSyncedItem bucketSyncedItem, List<? extends ContentItem> contents, Continuation<? super BucketContentState> continuation);

    Object removeContent(BucketItem bucketItem, ContentItem contentItem, boolean remote, Continuation<? super BucketContentState> continuation);

    Object desyncContents(String bucketId, List<? extends ContentItem> contents, Continuation<? super Unit> continuation);

    Object insertIntoBucket(String bucketId, ContentItem contentItem, int position, Continuation<? super Unit> continuation);

    Object insertContent(ContentItem contentItem, Continuation<? super Unit> continuation);

    Object saveCaption(ContentItem contentItem, String name, Continuation<? super BucketContentState> continuation);

    /**
     * Fills in omitted arguments before calling updateFileContent, because the interface method
     * itself takes every argument.
     */
    public static final  class FileContentDefaults {
        /**
         * Each set bit in mask marks a parameter that falls back to null: 2 for fileName, 4 for
         * localPath, 8 for remoteId; contentId has no default. Example: mask 6 nulls fileName and
         * localPath and keeps remoteId. A non-null handler throws UnsupportedOperationException
         * before any default is applied.
         */
        public static Object updateFileContent$default(FileContentRepository repository, String contentId, String fileName, String localPath, String remoteId, Continuation continuation, int mask, Object handler) {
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
            return repository.updateFileContent(contentId, fileName, localPath, remoteId, continuation);
        }
    }
}
