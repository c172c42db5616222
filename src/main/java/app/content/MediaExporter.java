/*
 * Publishes local files into the shared MediaStore collections of the primary external volume,
 * under an app subfolder of Music, Pictures, DCIM, Movies or Download. Every export uses the same
 * sequence. It inserts a row with display name, relative path and is_pending 1, then copies the
 * file's bytes into the new Uri through FileUtil.copyFileTo. Finally it updates is_pending to 0 so
 * the item becomes visible. If insert returns null, the export does nothing. The directory getters
 * and notifyMediaScanner work with plain file paths and a scan broadcast, separate from the export
 * methods.
 */
package app.content;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;

import org.jetbrains.annotations.NotNull;

import kotlin.io.CloseableKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class MediaExporter {

    public static final Companion Companion = new Companion(null);

    private final Context context;
    private final FileUtil fileUtil;
    /**
     * Taken once from the context and shared by every insert, write, update and delete.
     */
    private final ContentResolver contentResolver;

    public MediaExporter(Context context, FileUtil fileUtil) {
        this.context = context;
        this.fileUtil = fileUtil;
        this.contentResolver = context.getContentResolver();
    }

    /** A failed write removes the pending entry, so the media store keeps no empty item. */
    private void writeToUri(Uri uri, File file) throws IOException {
        try {
            // Mode "w" opens the new entry for writing. A null stream skips the copy without an
            // error, and the caller then still clears is_pending.
            OutputStream outputStream = contentResolver.openOutputStream(uri, "w");
            if (outputStream != null) {
                Throwable cause = null;

                try {
                    fileUtil.copyFileTo(file, outputStream);
                } catch (Throwable e) {
                    cause = e;
                    throw e;
                } finally {
                    // closeFinally closes the stream. If closing fails after an earlier error, it
                    // attaches the close failure to the original error instead of replacing it.
                    CloseableKt.closeFinally(outputStream, cause);
                }

            }
        } catch (IOException e) {
            contentResolver.delete(uri, null, null);
            // Rethrown after the delete, so the export caller still sees the failure and skips
            // clearing is_pending.
            throw e;
        }
    }

    /**
     * Shared by exportVideo and exportCameraVideo, which differ only in relativePath: Movies or
     * DCIM, plus the app folder. The update to is_pending 0 runs only after writeToUri returns
     * normally, so the item stays hidden until all its bytes are written.
     */
    private void insertVideo(File file, String relativePath) throws IOException {
        Uri videosCollectionUri = getVideosCollectionUri();
        ContentValues values = new ContentValues();
        values.put("_display_name", file.getName());
        values.put("relative_path", relativePath);
        values.put("is_pending", 1);
        ContentResolver resolver = contentResolver;
        Uri uri = resolver.insert(videosCollectionUri, values);
        if (uri != null) {
            writeToUri(uri, file);
            values.clear();
            values.put("is_pending", 0);
            resolver.update(uri, values, null, null);
        }
    }

    /**
     * Same insert, write and publish sequence as insertVideo, against the Images collection, for
     * exportImage (Pictures) and exportCameraImage (DCIM).
     */
    private void insertImage(File file, String relativePath) throws IOException {
        Uri imagesCollectionUri = getImagesCollectionUri();
        ContentValues values = new ContentValues();
        values.put("_display_name", file.getName());
        values.put("relative_path", relativePath);
        values.put("is_pending", 1);
        ContentResolver resolver = contentResolver;
        Uri uri = resolver.insert(imagesCollectionUri, values);
        if (uri != null) {
            writeToUri(uri, file);
            values.clear();
            values.put("is_pending", 0);
            resolver.update(uri, values, null, null);
        }
    }

    @NotNull
    private Uri getAudioCollectionUri() {
        // "external_primary" selects the primary shared storage volume.
        Uri collection = MediaStore.Audio.Media.getContentUri("external_primary");
        return collection;
    }

    @NotNull
    private Uri getDownloadsCollectionUri() {
        Uri collection = MediaStore.Downloads.getContentUri("external_primary");
        return collection;
    }

    @NotNull
    private Uri getImagesCollectionUri() {
        Uri collection = MediaStore.Images.Media.getContentUri("external_primary");
        return collection;
    }

    @NotNull
    private Uri getVideosCollectionUri() {
        Uri collection = MediaStore.Video.Media.getContentUri("external_primary");
        return collection;
    }

    /**
     * Each directory getter returns the app subfolder inside one public folder; the folder is not
     * created.
     */
    @NotNull
    public final File getMusicDirectory() {
        File musicDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC);
        return new File((musicDir == null ? null : musicDir.getPath()) + "/FileCourier/");
    }

    @NotNull
    public final File getDownloadsDirectory() {
        File downloadsDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        return new File((downloadsDir == null ? null : downloadsDir.getPath()) + "/FileCourier/");
    }

    @NotNull
    public final File getPicturesDirectory() {
        File picturesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        return new File((picturesDir == null ? null : picturesDir.getPath()) + "/FileCourier/");
    }

    @NotNull
    public final File getMoviesDirectory() {
        File moviesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES);
        return new File((moviesDir == null ? null : moviesDir.getPath()) + "/FileCourier/");
    }

    public final void notifyMediaScanner(@NotNull Uri contentUri) {
        // This action asks the media scanner to scan the content named by the Uri set as the
        // intent's data.
        Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
        intent.setData(contentUri);
        context.sendBroadcast(intent);
    }

    /**
     * Same insert, write and publish sequence, written inline against the Audio collection, with
     * Music plus the app folder as the relative path.
     */
    public final void exportAudio(@NotNull File audioFileToExport) throws IOException {
        Uri collection = getAudioCollectionUri();
        String relativePath = Environment.DIRECTORY_MUSIC + "/FileCourier";
        ContentValues values = new ContentValues();
        values.put("_display_name", audioFileToExport.getName());
        values.put("relative_path", relativePath);
        values.put("is_pending", 1);

        ContentResolver resolver = this.contentResolver;
        Uri uri = resolver.insert(collection, values);
        if (uri != null) {
            writeToUri(uri, audioFileToExport);
            values.clear();
            values.put("is_pending", 0);
            resolver.update(uri, values, null, null);
        }
    }

    public final void exportImage(@NotNull File imageFileToExport) throws IOException {
        insertImage(imageFileToExport, Environment.DIRECTORY_PICTURES + "/FileCourier");
    }

    public final void exportCameraImage(@NotNull File imageFileToExport) throws IOException {
        insertImage(imageFileToExport, Environment.DIRECTORY_DCIM + "/FileCourier");
    }

    /**
     * Same sequence against the Downloads collection, for files with no media type, with Download
     * plus the app folder as the relative path.
     */
    public final void exportDownload(@NotNull File unclassifiedFileToExport) throws IOException {
        Uri collection = getDownloadsCollectionUri();
        String relativePath = Environment.DIRECTORY_DOWNLOADS + "/FileCourier";
        ContentValues values = new ContentValues();
        values.put("_display_name", unclassifiedFileToExport.getName());
        values.put("relative_path", relativePath);
        values.put("is_pending", 1);

        ContentResolver resolver = this.contentResolver;
        Uri uri = resolver.insert(collection, values);
        if (uri != null) {
            writeToUri(uri, unclassifiedFileToExport);
            values.clear();
            values.put("is_pending", 0);
            resolver.update(uri, values, null, null);
        }
    }

    public final void exportVideo(@NotNull File videoFileToExport) throws IOException {
        insertVideo(videoFileToExport, Environment.DIRECTORY_MOVIES + "/FileCourier");
    }

    public final void exportCameraVideo(@NotNull File videoFileToExport) throws IOException {
        insertVideo(videoFileToExport, Environment.DIRECTORY_DCIM + "/FileCourier");
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

}
