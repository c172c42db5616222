/*
 * Extracts the embedded picture from an audio file's metadata and saves it as a JPEG beside that
 * file, returning the new file's path. writePreview reads metadata through
 * FileUtilsKt.extractMetaData, decodes the picture bytes to a Bitmap and hands it to saveJpeg.
 * saveJpeg creates a timestamp-named file in the audio file's parent directory and compresses the
 * bitmap into it.
 */
package app.content;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.dorterel.app.domain.model.metadata.FileMetaData;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AudioPreviewWriter {
    private static final Companion Companion = new Companion(null);
    private static final String PREVIEW_FILE_NAME = "_audio_preview.jpg";
    /**
     * JPEG quality on the 0–100 scale that Bitmap.compress takes.
     */
    private static final int PREVIEW_FILE_QUALITY = 70;

    private static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }

    private final String saveJpeg(Bitmap bitmap, File targetDir) {
        try {
            File previewFile = FileUtilsKt.createTimestampedFile(targetDir, PREVIEW_FILE_NAME);
            // The file was already created above, so when decoding failed and the bitmap is null
            // it stays empty and its path is still returned.
            if (bitmap != null) {
                try (FileOutputStream baseOutputStream = new FileOutputStream(previewFile)) {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, PREVIEW_FILE_QUALITY, baseOutputStream);
                    baseOutputStream.flush();
                }
            }
            return previewFile.getPath();
        } catch (IOException e) {
            // An IOException from creating or writing the file reaches writePreview's caller
            // unchanged.
            throw sneakyThrow(e);
        }
    }

    public final String writePreview(String filePath) {
        Intrinsics.checkNotNullParameter(filePath, "filePath");
        FileMetaData fileMetaData = FileUtilsKt.extractMetaData(new File(filePath));
        if (fileMetaData instanceof FileMetaData.Valid) {
            FileMetaData.Valid valid = (FileMetaData.Valid) fileMetaData;
            // BitmapFactory yields null for bytes it can't decode, which covers the empty array
            // extractMetaData substitutes when there is no embedded picture.
            Bitmap bitmap = BitmapFactory.decodeByteArray(valid.getImage(), 0, valid.getImage().length);
            File parentFile = new File(filePath).getParentFile();
            // getParentFile is null for a path with no directory part, and this check then throws
            // instead of passing null on.
            Intrinsics.checkNotNullExpressionValue(parentFile, "File(filePath).parentFile");
            return saveJpeg(bitmap, parentFile);
        } else if (fileMetaData instanceof FileMetaData.Invalid) {
            // Missing or unreadable files give Invalid, so no preview is written and null is
            // returned.
            return null;
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
