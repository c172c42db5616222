package app.content;

import android.graphics.Bitmap;
import android.media.ThumbnailUtils;

import java.io.File;
import java.io.FileOutputStream;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Creates a preview thumbnail from a video file using ThumbnailUtils
 * and saves it as a JPEG next to the video.
 */
public final class VideoThumbnailer {

    /**
     * Creates a preview thumbnail from the video at [filePath].
     *
     * @return The path of the saved thumbnail JPEG, or null if the file doesn't exist
     *         or no thumbnail could be created.
     */
    public final String createPreview(String filePath) {
        File videoFile = new File(filePath);
        if (videoFile.exists()) {
            Bitmap videoThumbnail = ThumbnailUtils.createVideoThumbnail(filePath, 1);
            if (videoThumbnail != null) {
                File parentDir = videoFile.getParentFile();
                return saveThumbnail(videoThumbnail, parentDir);
            }
        }
        return null;
    }

    private final String saveThumbnail(Bitmap bitmap, File outputDir) {
        try {
            File out = FileUtilsKt.createTimestampedFile(outputDir, "_video_preview.jpg");
            FileOutputStream fos = new FileOutputStream(out);
            try {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 70, fos);
                fos.flush();
            } finally {
                fos.close();
            }
            return out.getPath();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }

    public static final Companion Companion = new Companion(null);
}
