/*
 * Turns plain text into file content items. It first saves the text to a temporary file through
 * TextFileSaver, then passes that file's URI to the URI-based loader, which copies it like any
 * other URI.
 */
package usecase;

import ah.l_2;
import com.dorterel.app.domain.model.FileContentItem;
import java.io.FileNotFoundException;
import java.util.List;
import pg.o_2;
import kotlin.coroutines.Continuation;

public final class TextFileContentUseCase implements TextFileContentLoader {
    private final FileContentsFromUrisUseCase getFileContentsFromUrisUseCase;
    private final TextFileSaver saveTextToFileUseCase;

    public TextFileContentUseCase(FileContentsFromUrisUseCase fileContentsFromUrisUseCase, TextFileSaver textFileSaver) {
        l_2.f(fileContentsFromUrisUseCase, "getFileContentsFromUrisUseCase");
        l_2.f(textFileSaver, "saveTextToFileUseCase");
        this.getFileContentsFromUrisUseCase = fileContentsFromUrisUseCase;
        this.saveTextToFileUseCase = textFileSaver;
    }

    /**
     * The save runs before the loader is called, so an IOException from writing the file leaves
     * before any copy. The file's URI string is the only entry handed over, and the flag is always
     * false.
     */
    @Override
    public Object loadFileContentsFromText(String str, Continuation<? super List<? extends FileContentItem>> continuation) throws java.io.IOException {
        return this.getFileContentsFromUrisUseCase.getFileContentsFromUris(o_2.b(this.saveTextToFileUseCase.saveTextToFile(str).toURI().toString()), false, continuation);
    }
}
