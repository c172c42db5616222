/*
 * Sends files to media locations chosen by content type. MimeTypeResolver maps each item's MIME
 * type to VIDEO, AUDIO, IMAGE or something else, and that type picks either a MediaExporter export
 * call or a target directory. deleteFiles passes each file to the matching export method.
 * copyFilesToStorage copies each file into the matching directory and then notifies the media
 * scanner. Both return Cleared when the loop finishes and Refreshed when any exception escapes it.
 */
package usecase;

import ah.l_2;
import android.net.Uri;
import app.bucket.state.BucketContentState;
import app.content.FileUtil;
import app.content.MediaExporter;
import app.content.MimeTypeResolver;
import com.dorterel.app.domain.model.FileContentItem;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import kotlin.coroutines.Continuation;
import xg.a_2;
import xg.b_2;

public final class FileContentManager implements FileContentDeleter {
    private final FileUtil fileUtil;
    private final MediaExporter mediaUtil;

    public FileContentManager(FileUtil fileUtil, MediaExporter mediaExporter) {
        l_2.f(fileUtil, "fileUtil");
        l_2.f(mediaExporter, "mediaUtil");
        this.fileUtil = fileUtil;
        this.mediaUtil = mediaExporter;
    }

    /**
     * Any content type other than VIDEO, AUDIO or IMAGE falls back to the downloads directory.
     * copyFilesToStorage skips an item when the directory returned here is null.
     */
    private final File getDestinationDirectory(FileContentItem fileContentItem) {
        switch (MimeTypeResolver.INSTANCE.toContentType(fileContentItem.getMimeType())) {
            case VIDEO:
                return this.mediaUtil.getMoviesDirectory();
            case AUDIO:
                return this.mediaUtil.getMusicDirectory();
            case IMAGE:
                return this.mediaUtil.getPicturesDirectory();
            default:
                return this.mediaUtil.getDownloadsDirectory();
        }
    }

    /**
     * Items are handled in array order. An exception on one item ends the loop and returns
     * Refreshed, so earlier items stay exported and later ones are never attempted. An empty array
     * returns Cleared at once.
     */
    @Override
    public Object deleteFiles(FileContentItem[] items, Continuation<? super BucketContentState> continuation) {
        try {
            for (FileContentItem fileContentItem : items) {
                File file = new File(fileContentItem.getFilePath());
                switch (MimeTypeResolver.INSTANCE.toContentType(fileContentItem.getMimeType())) {
                    case VIDEO:
                        this.mediaUtil.exportVideo(file);
                        break;
                    case AUDIO:
                        this.mediaUtil.exportAudio(file);
                        break;
                    case IMAGE:
                        this.mediaUtil.exportImage(file);
                        break;
                    default:
                        this.mediaUtil.exportDownload(file);
                        break;
                }
            }
            return BucketContentState.Cleared.INSTANCE;
        } catch (Exception e) {
            return BucketContentState.Refreshed.INSTANCE;
        }
    }

    /**
     * This follows the same loop shape as deleteFiles: the first exception stops the batch and
     * yields Refreshed, and files already copied remain where they were written.
     */
    @Override
    public Object copyFilesToStorage(FileContentItem[] items, Continuation<? super BucketContentState> continuation) {
        try {
            for (FileContentItem fileContentItem : items) {
                File destinationDirectory = getDestinationDirectory(fileContentItem);
                if (destinationDirectory != null) {
                    // A missing destination directory is created first so that the target file can
                    // be created inside it.
                    if (!destinationDirectory.exists()) {
                        destinationDirectory.mkdirs();
                    }
                    File file = new File(fileContentItem.getFilePath());
                    // The source file's name is the base of the target name inside the destination
                    // directory.
                    File uniqueFile = this.fileUtil.uniqueFile(new File(destinationDirectory, file.getName()));
                    // If createNewFile returns false, no copy is made and the item is passed over
                    // without error, so the batch can still end in Cleared.
                    if (uniqueFile.createNewFile()) {
                        FileInputStream fileInputStream = new FileInputStream(file);
                        // both streams are closed even when copying fails
                        try {
                            FileOutputStream fileOutputStream = new FileOutputStream(uniqueFile);
                            try {
                                a_2.b(fileInputStream, fileOutputStream, 0, 2, null);
                            } catch (Throwable th) {
                                b_2.a(fileOutputStream, th);
                                throw th;
                            }
                            b_2.a(fileOutputStream, null);
                        } catch (Throwable th) {
                            b_2.a(fileInputStream, th);
                            throw th;
                        }
                        b_2.a(fileInputStream, null);
                        // The media scanner is told about the new file only after the copy and the
                        // stream handling above have returned.
                        MediaExporter mediaExporter = this.mediaUtil;
                        Uri fromFile = Uri.fromFile(uniqueFile);
                        l_2.e(fromFile, "fromFile(fileResult)");
                        mediaExporter.notifyMediaScanner(fromFile);
                    }
                }
            }
            return BucketContentState.Cleared.INSTANCE;
        } catch (Exception e) {
            return BucketContentState.Refreshed.INSTANCE;
        }
    }
}
