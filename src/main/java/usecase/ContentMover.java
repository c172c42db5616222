/*
 * Declares moving the content with the given id from one bucket id to another.
 */
package usecase;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface ContentMover {
    Object moveContent(String contentId, String fromBucketId, String toBucketId, Continuation<? super Unit> continuation);
}
