/*
 * Implements FileStore on the content directory supplied by FileStorage, with FileUtil splitting
 * names and preparing files. createTempFile and getZipFile both resolve their file through
 * fileUtil.prepareFile in that directory, while listFiles reads its "content" subdirectory.
 */
package files;

import app.content.FileStorage;
import app.content.FileUtil;

import java.io.File;
import java.util.List;

import ih.l_2;

import pg.g_2;
import pg.o_2;

import xg.f_2;

public final class FileStoreImpl implements FileStore {
    private final FileUtil fileUtil;
    private final FileStorage directoryHelper;

    public FileStoreImpl(FileUtil fileUtil,
                         FileStorage directoryHelper) {
        this.fileUtil = fileUtil;
        this.directoryHelper = directoryHelper;
    }

    private String sanitizeName(String str) {
        return l_2.y(str, "/", "_", false, 4, null);
    }

    @Override
    public File createTempFile(String fileName) {
        String baseName = fileUtil.removeExtension(fileName);

        // The current time in milliseconds goes between the base name and the extension, and the
        // whole joined name is then passed through sanitizeName. Two calls with the same name
        // therefore differ unless they run in the same millisecond.
        String newName = sanitizeName(
                baseName
                        + System.currentTimeMillis()
                        + "."
                        + fileUtil.getLowerCaseExtension(fileName)
        );

        return fileUtil.prepareFile(directoryHelper.getContentDir(), newName);
    }

    // Deletes the zip file if it exists; returns whether the deletion succeeded.
    @Override
    public boolean hasFile(String zipFileName) {
        File contentFile = new File(directoryHelper.getContentDir(), zipFileName);
        if (contentFile.exists()) {
            return f_2.c(contentFile);
        }
        return false;
    }

    @Override
    public List<File> listFiles() {
        List<File> files;
        // This lists the "content" subdirectory, not the content directory itself. A missing
        // directory and a null result from File.listFiles (which happens for a non-directory or on
        // an I/O error) both fall back to o_2.g().
        File dir = new File(directoryHelper.getContentDir().getPath(), "content");
        if (dir.exists()) {
            File[] children = dir.listFiles();
            if (children == null) {
                files = null;
            } else {
                files = g_2.x(children);
            }
            if (files == null) {
                files = o_2.g();
            }
        } else {
            files = o_2.g();
        }
        return files;
    }

    @Override
    public File getZipFile(String fileName) {
        // Unlike createTempFile, this uses the name as given, with no timestamp and no sanitizing.
        return fileUtil.prepareFile(directoryHelper.getContentDir(), fileName);
    }
}
