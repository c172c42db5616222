/*
 * Declares turning a text string into FileContentItem values; the call may throw IOException.
 */
package usecase;

import com.dorterel.app.domain.model.FileContentItem;
import java.io.FileNotFoundException;
import java.util.List;
import kotlin.coroutines.Continuation;

public interface TextFileContentLoader {
    Object loadFileContentsFromText(String str, Continuation<? super List<? extends FileContentItem>> continuation) throws java.io.IOException;
}
