/*
 * Keeps one LiveData download stream per remote file, keyed by the file's online id, so a later
 * lookup for the same file returns the stream that startDownload stored. startDownload asks the
 * injected downloader for the stream and records it. getDownload and isDownloading only read the
 * map, and cancelDownload drops an entry. onCleared cancels the downloader and empties the map
 * when the ViewModel is destroyed.
 */
package app.content3;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import app.repository.FileUploader;
import state.AnalyticsTrackables;

import com.dorterel.app.domain.model.FileContentItem;
import com.dorterel.app.domain.model.FileContentRemote;

import java.util.LinkedHashMap;
import java.util.Map;

public final class FileDownloadViewModel extends ViewModel {
    private final FileUploader fileDownloader;
    /**
     * Insertion-ordered map from online id to download state; starting a second download for the
     * same id replaces the earlier entry.
     */
    private final Map<String, LiveData<AnalyticsTrackables>> downloads = new LinkedHashMap<>();

    public FileDownloadViewModel(FileUploader fileUploader) {
        this.fileDownloader = fileUploader;
    }

    @Override // androidx.lifecycle.ViewModel
    protected void onCleared() {
        // The downloader is cancelled first, because clearing the map only drops the references
        // and would leave the work itself running.
        this.fileDownloader.cancel();
        this.downloads.clear();
        super.onCleared();
    }

    public final void startDownload(String str, FileContentRemote fileContentRemote) {
        LiveData<AnalyticsTrackables> download = this.fileDownloader.download(str, fileContentRemote);
        Map<String, LiveData<AnalyticsTrackables>> map = this.downloads;
        String onlineId = fileContentRemote.getOnlineId();
        map.put(onlineId, download);
    }

    public final LiveData<AnalyticsTrackables> getDownload(FileContentRemote fileContentRemote) {
        Map<String, LiveData<AnalyticsTrackables>> map = this.downloads;
        String onlineId = fileContentRemote.getOnlineId();
        return map.get(onlineId);
    }

    /**
     * Items that are not remote, and remote items with a null id, are looked up under the empty
     * string, so they count as downloading only if an entry was stored under that key.
     */
    public final boolean isDownloading(FileContentItem fileContentItem) {
        Map<String, LiveData<AnalyticsTrackables>> map = this.downloads;
        FileContentRemote fileContentRemote = null;
        if (fileContentItem instanceof FileContentRemote) {
            fileContentRemote = (FileContentRemote) fileContentItem;
        }
        String str = "";
        if (fileContentRemote != null) {
            String onlineId = fileContentRemote.getOnlineId();
            if (onlineId != null) {
                str = onlineId;
            }
        }
        return map.containsKey(str);
    }

    public final void cancelDownload(FileContentRemote fileContentRemote) {
        Map<String, LiveData<AnalyticsTrackables>> map = this.downloads;
        String onlineId = fileContentRemote.getOnlineId();
        // Once the entry is gone, getDownload returns null for this file and isDownloading returns
        // false.
        map.remove(onlineId);
    }
}
