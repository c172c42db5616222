package usecase;

import com.dorterel.app.domain.model.FileContentItem;
import java.util.List;
import og.s_2;
import app.coroutines.context.d_2;

/**
 * Resolves URI strings into file content items; clearPendingFiles drops files tracked by earlier
 * calls.
 */
public interface FileContentsFromUrisUseCase {
    Object clearPendingFiles(d_2<? super s_2> continuation);

    Object getFileContentsFromUris(List<String> list, boolean flag, d_2<? super List<? extends FileContentItem>> continuation);
}
