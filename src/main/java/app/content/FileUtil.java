/*
 * Copies, names, splits and inspects files for content handling. Content from a Uri comes in over
 * two calls. First, copyUriStorage picks a free target name under a "content" subfolder and
 * resolves the MIME type. Then copyUriToFile streams the Uri's bytes into that target and reports
 * its path, size, name and type. Other helpers write text to a temp file, cut one 6 MB slice of a
 * file for chunked transfer, extract chosen zip entries to mapped paths, and measure image or
 * embedded-image dimensions without decoding pixels. The only instance state is the FileStorage
 * that saveFilePart uses to find its output folder.
 */
package app.content;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.webkit.MimeTypeMap;

import com.dorterel.app.domain.model.FileContentItem;
import com.dorterel.app.domain.model.metadata.FileMetaData;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.util.Enumeration;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Pair;
import kotlin.io.FilesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class FileUtil {

    public static final Companion Companion = new Companion(null);

    /**
     * Used only by saveFilePart, as the folder that receives slice files.
     */
    private final FileStorage directoryHelper;

    public FileUtil(FileStorage directoryHelper) {
        this.directoryHelper = directoryHelper;
    }

    private void ensureDirectory(File dir) {
        // The mkdirs result is ignored, so a folder that cannot be created shows up later as a
        // failure to open a file inside it.
        if (!dir.exists()) dir.mkdirs();
    }

    private String buildFileName(String id, String fileName, int chunkIndex) {
        // Example: id "a1", name "clip.mp4", index 2 gives "a1-clip.mp4-2". This is the same
        // pattern as buildLocalFileName, so a slice matches a content item's local name when the
        // id and file name agree.
        return id + "-" + fileName + "-" + chunkIndex;
    }

    /**
     * Returns the file unchanged if nothing exists there. Otherwise it tries name(1).ext,
     * name(2).ext and so on in the same folder until a name is free. Each try is built from the
     * original name, so "photo.jpg" becomes "photo(1).jpg" and then "photo(2).jpg", never
     * "photo(1)(1).jpg". A name without an extension gets no trailing dot.
     */
    public File uniqueFile(@NotNull final File file) {
        File uniqueFile = file;
        if (file.exists()) {
            int counter = 0;
            do {
                counter++;
                final String extension = FilesKt.getExtension(file);
                final String newName = FilesKt.getNameWithoutExtension(file) + "(" + counter + ")" + (extension.isEmpty() ? "" : "." + extension);
                uniqueFile = new File(file.getParentFile().getPath(), newName);
            } while (uniqueFile.exists());
        }
        return uniqueFile;
    }

    /**
     * Streams the file into outputStream in 8 KB reads. The output stream is flushed and closed in
     * the finally block, so the caller hands over ownership of it. Any exception is printed and
     * rethrown.
     */
    public void copyFileTo(@NotNull File fileToCopy, @NotNull OutputStream outputStream) throws IOException {
        FileInputStream inputStream = new FileInputStream(fileToCopy);
        try {
            byte[] buffer = new byte[8192];
            int length = inputStream.read(buffer);

            // A read result of -1 marks end of file and ends the copy; every other count is
            // written as read.
            while (length >= 0) {
                outputStream.write(buffer, 0, length);
                length = inputStream.read(buffer);
            }
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        } finally {
            outputStream.flush();
            outputStream.close();
            inputStream.close();
        }
    }

    /**
     * Creates the folder if needed, then returns a non-colliding File for the name; the file
     * itself is not created here.
     */
    public File prepareFile(@NotNull File fileDir, @NotNull final String fileName) {
        if (!fileDir.exists())
            fileDir.mkdirs();
        return uniqueFile(new File(fileDir, fileName));
    }

    /**
     * The text goes through toSpanned first, so markup becomes its plain displayed text before
     * being written as UTF-8. createTempFile adds its own random part to the name; the timestamp
     * only varies the prefix.
     */
    public File writeTextToTempFile(@NotNull String text) throws IOException {
        File txtFile = File.createTempFile("text" + System.currentTimeMillis(), ".txt");
        FileOutputStream stream = new FileOutputStream(txtFile);

        try {
            stream.write(StringHtmlKt.toSpanned(text).toString().getBytes(Charset.forName("UTF-8")));
            stream.flush();
        } finally {
            stream.close();
        }
        return txtFile;
    }

    /**
     * Only chooses the target and its type; nothing is copied or created here. The pair holds
     * (mimeType, fileName). getName keeps only the last path element, so a display name like
     * "a/b.pdf" gives "b.pdf" inside the content folder.
     */
    public SaveFileDestination copyUriStorage(@NotNull Context context, @NotNull Uri uri, @NotNull final File storeDirParent) {
        File fileStoreDir = new File(storeDirParent, "content");
        ensureDirectory(fileStoreDir);
        Pair<String, String> pair = getNameAndMimeType(context, uri, MimeTypeMap.getSingleton());
        String mimeType = pair.getFirst();
        String fileName = new File(pair.getSecond()).getName();
        File fileToSave = uniqueFile(new File(fileStoreDir, fileName));
        return new SaveFileDestination(fileToSave, mimeType);
    }

    /**
     * Returns null when the name has no extension. Otherwise the path is Uri-encoded into URL form
     * before MimeTypeMap extracts the extension from it.
     */
    public String getFileExtension(@NotNull File file) {
        String fileExtension = null;
        if (FilesKt.getExtension(file).length() != 0)
            fileExtension = MimeTypeMap.getFileExtensionFromUrl(Uri.encode(file.getPath()));

        return fileExtension;
    }

    public String getLowerCaseExtension(@NotNull String filename) {
        // With no dot, lastIndexOf gives -1 and the whole name is returned in lower case: "README"
        // gives "readme", and "Photo.JPG" gives "jpg".
        return filename.substring(filename.lastIndexOf(".") + 1).toLowerCase();
    }

    // Reads the file in 6 MB chunks and stores the chunk with the given number as a separate file.
    public File saveFilePart(@NotNull File file, @NotNull String localId, int chunkCount) {
        // The buffer is reused for every read, so after the loop it holds the data of the last
        // read: chunk number chunkCount, counting from 1. With full reads, chunkCount 3 reads the
        // ranges 0–6 MB, 6–12 MB and 12–18 MB and keeps the third.
        byte[] chunk = new byte[6 * 1024 * 1024];

        try {
            FileInputStream fis = new FileInputStream(file);
            BufferedInputStream bis = new BufferedInputStream(fis);
            int bytesAmount = 0;

            try {
                for (int i = 1; i <= chunkCount; i++) {
                    bytesAmount = bis.read(chunk);
                }
            } finally {
                bis.close();
            }

            // The slice is named id-filename-chunkCount in the FileStorage files folder.
            // createNewFile leaves an existing file in place, and the FileOutputStream then
            // overwrites it.
            String newFileName = buildFileName(localId, file.getName(), chunkCount);
            File newFile = new File(directoryHelper.getFilesDir().getPath(), newFileName);
            newFile.createNewFile();

            FileOutputStream out = new FileOutputStream(newFile);
            try {
                // bytesAmount limits the write to what the last read returned, so a final slice
                // shorter than 6 MB is not padded.
                out.write(chunk, 0, bytesAmount);
            } finally {
                out.close();
            }

            return newFile;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // I/O failures are printed and reported as null, so callers must check for null.
        return null;
    }

    @NotNull
    public String buildLocalFileName(@NotNull FileContentItem fileContentItem, int chunkIndex) {
        // Built from the item's local id and file name, in the same layout that saveFilePart uses
        // for slice files.
        return fileContentItem.getLocalId() + "-" + fileContentItem.getFileName() + "-" + chunkIndex;
    }

    /**
     * Returns (mimeType, fileName). For content Uris the name is the provider's DISPLAY_NAME
     * column and the type comes from ContentResolver.getType. For any other scheme the name is the
     * last path segment and the type is looked up from its lower-cased extension. A missing name
     * becomes an empty string, while the type may be null.
     */
    @SuppressLint("Recycle")
    public Pair<String, String> getNameAndMimeType(
        @NotNull Context context,
        @NotNull Uri uri,
        @NotNull MimeTypeMap mimeTypeMap) {
        String mimeType;
        String fileName;

        if (Intrinsics.areEqual(uri.getScheme(), "content")) {
            ContentResolver resolver = context.getContentResolver();
            Cursor cursor = resolver.query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null);
            if (cursor != null) cursor.moveToFirst();
            mimeType = resolver.getType(uri);
            fileName = cursor != null ? cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)) : null;
            if (cursor != null) cursor.close();
            if (fileName == null) fileName = "";
        } else {
            fileName = uri.getLastPathSegment();
            if (fileName == null) fileName = "";
            // A name without a dot is looked up as a whole, because getLowerCaseExtension then
            // returns the entire name.
            mimeType = mimeTypeFromExtension(getLowerCaseExtension(fileName), mimeTypeMap);
        }

        return new Pair<>(mimeType, fileName);
    }

    @NotNull
    public String removeExtension(@NotNull String filename) {
        // The extension is stripped only when the dot is neither first nor last: "report.pdf"
        // gives "report", while ".hidden" and "name." come back unchanged.
        int dotPosition = filename.lastIndexOf(".");
        if (dotPosition > 0 && dotPosition < filename.length() - 1) {
            return filename.subSequence(0, dotPosition).toString();
        } else
            return filename;
    }

    @Nullable
    public Pair<Integer, Integer> getPreviewImageSize(@NotNull FileContentItem fileContent,
                                                      String mimeType) {
        // A missing preview uri becomes an empty path, which leaves getImageSize to choose its
        // route by mimeType alone.
        String uri = fileContent.getPreviewImageUri();
        String url = uri == null ? "" : uri;
        return getImageSize(url, mimeType);
    }

    @Nullable
    public Pair<Integer, Integer> getImageSize(@NotNull String url,
                                               String mimeType) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // With inJustDecodeBounds set, BitmapFactory fills outWidth and outHeight without
        // allocating pixels, and leaves them at -1 when decoding fails.
        options.inJustDecodeBounds = true;

        // This branch runs when the type is an image or the url is non-blank. The metadata route
        // below is reached only for a non-image type with a blank url.
        if (MimeTypeResolver.INSTANCE.isImageMimeType(mimeType) || isNotBlankString(url)) {
            BitmapFactory.decodeFile(url, options);
            return new Pair<>(options.outWidth, options.outHeight);
        }

        // Otherwise measure the embedded image from the file's metadata.
        final FileMetaData fileMetaData = FileUtilsKt.extractMetaData(new File(url));
        // Only a Valid result carries image bytes; any other metadata result gives null.
        if (fileMetaData instanceof FileMetaData.Valid) {
            FileMetaData.Valid metaData = (FileMetaData.Valid) fileMetaData;
            BitmapFactory.decodeByteArray(metaData.getImage(), 0, metaData.getImage().length, options);
            return new Pair<>(options.outWidth, options.outHeight);
        } else {
            return null;
        }
    }

    /**
     * Second step after copyUriStorage: it creates the destination file and streams the Uri
     * content into it in 1 KB reads. It throws IllegalStateException if the file already exists or
     * if the resolver returns no stream. On an I/O error during the copy, the partial file is
     * deleted and the error rethrown. The returned size is read from disk after the copy.
     */
    public FileUtil.FileInfo copyUriToFile(@NotNull Context context,
                                           @NotNull Uri uri,
                                           @NotNull SaveFileDestination saveDestination) throws IOException {
        File fileToSave = saveDestination.getFile();
        String mimeType = saveDestination.getMimeType();
        if (fileToSave.createNewFile()) {
            fileToSave.setWritable(true);
            ContentResolver resolver = context.getContentResolver();

            InputStream inputStream = resolver.openInputStream(uri);
            if (inputStream != null) {
                try {
                    FileOutputStream outputStream = new FileOutputStream(fileToSave);
                    try {
                        byte[] buffer = new byte[1024];
                        int read;
                        while ((read = inputStream.read(buffer)) != -1) {
                            outputStream.write(buffer, 0, read);
                        }
                    } finally {
                        outputStream.close();
                    }
                } catch (IOException e) {
                    fileToSave.delete();
                    throw e;
                } finally {
                    // The input stream is closed after the output stream, whether or not the copy
                    // succeeded.
                    inputStream.close();
                }

                String filePath = fileToSave.getPath();
                long fileSize = fileToSave.length();
                String fileName = fileToSave.getName();
                return new FileUtil.FileInfo(filePath, fileSize, fileName, mimeType);
            } else {
                throw new IllegalStateException("Invalid");
            }
        } else {
            throw new IllegalStateException("Invalid");
        }
    }

    /**
     * Extracts only non-directory entries whose exact name is a key in filePathsForFileName. Each
     * one is written to its mapped path, with parent folders created and any existing file
     * overwritten; other entries are skipped. The zip is deleted only after every extraction
     * finishes, because an exception skips the delete.
     */
    public void unzipFiles(@NotNull String zipFilePath, @NotNull Map<String, String> filePathsForFileName) throws IOException {
        int currentByte;

        ZipFile zipFile = new ZipFile(new File(zipFilePath));
        try {
            Enumeration<? extends ZipEntry> entries = zipFile.entries();

            while (entries.hasMoreElements()) {
                ZipEntry zipEntry = entries.nextElement();
                final String entryName = zipEntry.getName();
                boolean shouldBeUnzipped = !zipEntry.isDirectory() && filePathsForFileName.containsKey(entryName);
                if (shouldBeUnzipped) {
                    // write file content
                    File destFile = new File(filePathsForFileName.get(entryName));
                    File destinationParent = destFile.getParentFile();
                    if (destinationParent != null) {
                        destinationParent.mkdirs();
                    }
                    BufferedInputStream is = new BufferedInputStream(zipFile.getInputStream(zipEntry));
                    try {
                        FileOutputStream fos = new FileOutputStream(destFile);
                        try {
                            // Each read writes only the count it returned, not the full 23 KB
                            // buffer length.
                            BufferedInputStream bis = new BufferedInputStream(is, 23 * 1024);
                            byte[] buffer = new byte[23 * 1024];
                            while ((currentByte = bis.read(buffer, 0, buffer.length)) != -1) {
                                fos.write(buffer, 0, currentByte);
                            }
                        } finally {
                            fos.close();
                        }
                    } finally {
                        is.close();
                    }
                }
            }
        } finally {
            zipFile.close();
        }

        // The delete result is ignored.
        new File(zipFilePath).delete();
    }

    /**
     * Returns null for a null extension, and also when MimeTypeMap knows no type for it.
     */
    private String mimeTypeFromExtension(String fileExtension, MimeTypeMap mimeTypeMap) {
        String result = null;
        if (fileExtension != null) {
            String lowerCaseExtension = fileExtension.toLowerCase();
            result = mimeTypeMap.getMimeTypeFromExtension(lowerCaseExtension);
        }

        return result;
    }


    /**
     * True only for a non-null string that has at least one non-whitespace character.
     */
    private boolean isNotBlankString(@Nullable String url) {
        if (url != null) {
            if (!StringsKt.isBlank(url)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Result of copyUriToFile: path, byte size, name and a possibly null MIME type, with equality
     * and hash over all four fields.
     */
    public static final class FileInfo {
        @NotNull
        private final String filePath;
        private final long size;
        @NotNull
        private final String name;
        @Nullable
        private final String mimeType;

        public FileInfo(@NotNull String filePath, long size, @NotNull String name, @Nullable String mimeType) {
            this.filePath = filePath;
            this.size = size;
            this.name = name;
            this.mimeType = mimeType;
        }

        @NotNull
        public final String getFilePath() {
            return this.filePath;
        }


        @Nullable
        public final String getMimeType() {
            return this.mimeType;
        }

        @NotNull
        public final String getName() {
            return this.name;
        }

        public final long getSize() {
            return this.size;
        }

        public String toString() {
            return "FileInfo(filePath=" + this.filePath + ", size=" + this.size + ", name=" + this.name + ", mimeType=" + this.mimeType + ")";
        }

        public int hashCode() {
            int result = this.filePath.hashCode();
            result = result * 31 + Long.hashCode(this.size);
            result = result * 31 + this.name.hashCode();
            result = result * 31 + (this.mimeType == null ? 0 : this.mimeType.hashCode());
            return result;
        }

        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof FileUtil.FileInfo)) {
                return false;
            } else {
                FileUtil.FileInfo otherInfo = (FileUtil.FileInfo) other;
                if (!Intrinsics.areEqual(this.filePath, otherInfo.filePath)) {
                    return false;
                } else if (this.size != otherInfo.size) {
                    return false;
                } else if (!Intrinsics.areEqual(this.name, otherInfo.name)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.mimeType, otherInfo.mimeType)) {
                    return false;
                } else {
                    return true;
                }
            }
        }
    }

    /**
     * Carries the chosen target file and its resolved MIME type from copyUriStorage to
     * copyUriToFile; the file need not exist yet.
     */
    public static final class SaveFileDestination {
        @NotNull
        private final File file;
        @Nullable
        private final String mimeType;

        public SaveFileDestination(@NotNull File file, @Nullable String mimeType) {
            this.file = file;
            this.mimeType = mimeType;
        }

        @NotNull
        public final File getFile() {
            return this.file;
        }


        @Nullable
        public final String getMimeType() {
            return this.mimeType;
        }

        public String toString() {
            return "SaveFileDestination(file=" + this.file + ", mimeType=" + this.mimeType + ")";
        }

        public int hashCode() {
            int result = this.file.hashCode();
            result = result * 31 + (this.mimeType == null ? 0 : this.mimeType.hashCode());
            return result;
        }

        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof SaveFileDestination)) {
                return false;
            } else {
                SaveFileDestination otherDestination = (SaveFileDestination) other;
                if (!Intrinsics.areEqual(this.file, otherDestination.file)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.mimeType, otherDestination.mimeType)) {
                    return false;
                } else {
                    return true;
                }
            }
        }
    }

    /**
     * Has no members; the marker constructor only forwards to the private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

}
