/*
 * Deletes a file and ignores the boolean result of File.delete, so a failed delete goes
 * unreported.
 */
package app.content;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public class FileRemover {
    public final void deleteFile(File file) {
        Intrinsics.checkNotNullParameter(file, "file");
        file.delete();
    }
}
