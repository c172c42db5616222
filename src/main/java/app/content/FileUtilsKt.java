/*
 * File helpers for creating a timestamp-named file in a directory, testing whether a file has any
 * bytes, and reading media metadata into a FileMetaData result.
 */
package app.content;

import android.media.MediaMetadataRetriever;

import yc.Logger2;

import com.dorterel.app.domain.model.metadata.FileMetaData;

import java.io.File;
import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

public final class FileUtilsKt {
    /**
     * Creates missing directories, then names the file with the current epoch millis plus the
     * suffix, so 1234 and "_audio_preview.jpg" give "1234_audio_preview.jpg". createNewFile
     * returns false when the name already exists; that result is ignored and the existing file is
     * returned.
     */
    public static final File createTimestampedFile(File file, String suffix) throws IOException {
        Intrinsics.checkNotNullParameter(file, "<this>");
        Intrinsics.checkNotNullParameter(suffix, "suffix");
        if (!file.exists()) {
            file.mkdirs();
        }
        File srcFile = new File(file, System.currentTimeMillis() + suffix);
        srcFile.createNewFile();
        return srcFile;
    }

    /**
     * File.length is 0 for a missing file too, so both missing and empty files give false.
     */
    public static final boolean hasContent(File file) {
        Intrinsics.checkNotNullParameter(file, "<this>");
        return file.length() > 0;
    }

    /**
     * Returns Invalid for a missing file or when any RuntimeException is raised while reading.
     * Otherwise it returns Valid with the text for key 7 (falling back to the file name), the text
     * for key 2 (falling back to empty) and the embedded picture bytes (falling back to an empty
     * array).
     */
    public static final FileMetaData extractMetaData(File file) {
        Intrinsics.checkNotNullParameter(file, "<this>");
        if (!file.exists()) {
            return FileMetaData.Invalid.INSTANCE;
        }
        MediaMetadataRetriever mediaMetadataRetriever = null;
        try {
            MediaMetadataRetriever metadata = new MediaMetadataRetriever();
            metadata.setDataSource(file.getPath());
            // Released in the finally block only once the data source has been set.
            mediaMetadataRetriever = metadata;
            String extractedTitle = metadata.extractMetadata(7);
            if (extractedTitle == null) {
                extractedTitle = file.getName();
            }

            String extractedArtist = metadata.extractMetadata(2);
            if (extractedArtist == null) {
                extractedArtist = "";
            }
            String artist = extractedArtist;

            byte[] extractedEmbeddedPicture = metadata.getEmbeddedPicture();
            if (extractedEmbeddedPicture == null) {
                extractedEmbeddedPicture = new byte[0];
            }
            Intrinsics.checkNotNullExpressionValue(extractedTitle, "title");
            FileMetaData.Valid valid = new FileMetaData.Valid(extractedTitle, artist, extractedEmbeddedPicture);
            return valid;
        } catch (RuntimeException e) {
            Logger2.INSTANCE.log("Can't read file meta data, possibly corrupted file");
            return FileMetaData.Invalid.INSTANCE;
        } finally {
            if (mediaMetadataRetriever != null) {
                // An IOException from release is swallowed so it can't replace the value already
                // being returned.
                try { mediaMetadataRetriever.release(); } catch (IOException ignored) { }
            }
        }
    }
}
