package app.download;

import com.dorterel.app.domain.model.FileContentItem;

/**
 * Download requests from a content detail page for a file that is not on the device yet.
 */
public interface ContentDownloadCallback {

    void download(FileContentItem fileContentItem);

    void cancel(FileContentItem fileContentItem);
}
