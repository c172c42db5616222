/*
 * Suspending content calls. getContents pages with a limit and an offset, getBucketIdForContent
 * maps a content id to a bucket id, and renameContent completes with Unit.
 */
package app.repository;

import com.dorterel.app.domain.model.ContentWithBucket;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface ContentSource {
    Object getContents(int limit, int offset, Continuation<? super List<ContentWithBucket>> continuation);

    Object getBucketIdForContent(String contentId, Continuation<? super String> continuation);

    Object renameContent(String contentId, String newName, int position, Continuation<? super Unit> continuation);
}
