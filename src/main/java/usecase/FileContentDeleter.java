/*
 * Declares two batch operations over arrays of FileContentItem, copyFilesToStorage and
 * deleteFiles, each completing with a BucketContentState.
 */
package usecase;

import app.bucket.state.BucketContentState;
import com.dorterel.app.domain.model.FileContentItem;
import kotlin.coroutines.Continuation;

public interface FileContentDeleter {
    Object copyFilesToStorage(FileContentItem[] items, Continuation<? super BucketContentState> continuation);

    Object deleteFiles(FileContentItem[] items, Continuation<? super BucketContentState> continuation);
}
