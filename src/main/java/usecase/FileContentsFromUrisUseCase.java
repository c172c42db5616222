/*
 * Declares two operations: turning a list of URI strings, with a flag, into FileContentItem
 * values, which may throw IOException, and clearing pending files.
 */
package usecase;

import com.dorterel.app.domain.model.FileContentItem;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface FileContentsFromUrisUseCase {
    Object clearPendingFiles(Continuation<? super Unit> continuation);

    Object getFileContentsFromUris(List<String> list, boolean flag, Continuation<? super List<? extends FileContentItem>> continuation) throws java.io.IOException;
}
