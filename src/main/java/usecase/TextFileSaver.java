/*
 * Writes a string to a temporary file through FileUtil.writeTextToTempFile and returns that File.
 * TextFileContentUseCase then loads the file through its URI.
 */
package usecase;

import ah.l_2;
import app.content.FileUtil;
import java.io.File;
import java.io.FileNotFoundException;

public final class TextFileSaver {
    private final FileUtil fileUtil;

    public TextFileSaver(FileUtil fileUtil) {
        l_2.f(fileUtil, "fileUtil");
        this.fileUtil = fileUtil;
    }

    public final File saveTextToFile(String str) throws java.io.IOException {
        l_2.f(str, "text");
        return this.fileUtil.writeTextToTempFile(str);
    }
}
