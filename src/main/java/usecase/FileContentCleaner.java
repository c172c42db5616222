/*
 * Removes the files behind a list of FileContentItem: the main file path and, when one is given,
 * the preview image path. Each item is handled in its own try block, so an exception on one item
 * does not stop the rest. For example, if the second of three items throws, the first and third
 * are still processed.
 */
package usecase;

import ah.l_2;
import com.dorterel.app.domain.model.FileContentItem;
import java.io.File;
import java.util.List;
import jj.a_2;
import xg.f_2;

public final class FileContentCleaner {
    private final void deleteFileIfExists(File file) {
        if (file.exists()) {
            f_2.c(file);
        }
    }

    private final void deleteFileContent(FileContentItem fileContentItem) {
        deleteFileIfExists(new File(fileContentItem.getFilePath()));
        String previewImageUri = fileContentItem.getPreviewImageUri();
        boolean hasPreview = false;
        // A null or empty preview string means no preview file, so only the main file is touched.
        if (previewImageUri != null && previewImageUri.length() > 0) {
            hasPreview = true;
        }
        if (hasPreview) {
            File file = new File(previewImageUri);
            if (file.exists()) {
                deleteFileIfExists(file);
            }
        }
    }

    public final List<FileContentItem> removeFileContents(List<? extends FileContentItem> list) {
        l_2.f(list, "fileContents");
        for (FileContentItem item : list) {
            try {
                deleteFileContent(item);
                a_2.a.f("Removed file contents");
            } catch (Exception e) {
                a_2.a.d(e, "Failed to remove file contents");
            }
        }
        // The input list is returned as given, whether or not its files were removed.
        return (List<FileContentItem>) list;
    }
}
