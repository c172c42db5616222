package usecase;

import app.bucket.state.BucketContentState;
import com.dorterel.app.domain.model.FileContentItem;
import app.coroutines.context.d_2;

/**
 * Both operations take an array of items and report the outcome as a BucketContentState.
 */
public interface FileContentDeleter {
    Object copyFilesToStorage(FileContentItem[] items, d_2<? super BucketContentState> continuation);

    Object deleteFiles(FileContentItem[] items, d_2<? super BucketContentState> continuation);
}
